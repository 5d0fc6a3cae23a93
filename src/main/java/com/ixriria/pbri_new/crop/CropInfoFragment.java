/*
 * Shows a crop information screen with two panels, one for crop details and one for repeated field
 * measurements and weather, and exchanges their data with the server through ApiClient.
 * onCreateView binds every view, empties the shared pick lists and requests this farm lab's crop
 * info. It also takes the pesticide and fertilizer lists from FarmDataStore when stored, or from
 * the network when not. Each measurement kind has five fixed EditText fields plus extra fields
 * kept in a per-kind list: saveDataCollection joins them into comma-separated strings for the
 * server, and populateFields splits stored strings back into them. Several views and the four
 * selected-id lists are static, so all instances and other classes share whatever the latest
 * onCreateView bound.
 */
package com.ixriria.pbri_new.crop;

import okhttp3.OkHttpClient;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.adapter.ItemCheckboxAdapter;
import com.ixriria.pbri_new.adapter.MachineryAdapter;
import com.ixriria.pbri_new.data.CropDataRequest;
import com.ixriria.pbri_new.data.CropDataResponse;
import com.ixriria.pbri_new.data.CropInfoRecord;
import com.ixriria.pbri_new.data.CropRecord;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.data.SyncResponse;
import com.ixriria.pbri_new.model.CropInfo;
import com.ixriria.pbri_new.model.CropNameResponse;
import com.ixriria.pbri_new.model.FarmLabRequest;
import com.ixriria.pbri_new.model.FertilizerItem;
import com.ixriria.pbri_new.model.FertilizerRequest;
import com.ixriria.pbri_new.model.NpkRequest;
import com.ixriria.pbri_new.model.PesticideListResponse;
import com.ixriria.pbri_new.model.PesticideName;
import com.ixriria.pbri_new.model.PesticideRequest;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement OnFragmentInteractionListener, since onAttach throws otherwise.
 * Almost all state lives in fields that onCreateView fills, so any method touching views or
 * cropInfoHelper must run after it.
 */
public final class CropInfoFragment extends android.support.v4.app.Fragment {
    /**
     * Static view references are assigned in onCreateView and keep pointing at the most recently
     * created view, for every instance and for other classes, until the next onCreateView replaces
     * them.
     */
    public static TextView cropStatusView;
    public static TextView spinnerNameView;
    public static String chooserTarget = "";
    public static CheckBox fertilizerCheckBox;
    public static CheckBox diseaseObservedCheckBox;
    public static CheckBox pestObservedCheckBox;
    public static CheckBox virusCheckBox;
    public static CheckBox pesticideCheckBox;
    public static CheckBox nematodeCheckBox;
    public static Realm realm;
    public static RelativeLayout otherFrameLayout;
    public static AlertDialog fertilizerDialog;
    /**
     * Ids picked in the disease, pest, fertilizer and pesticide choosers. Being static, they
     * outlive any single instance, which is why onCreateView empties all four before starting the
     * crop info request.
     */
    public static ArrayList<String> selectedDiseaseIds = new ArrayList();
    public static ArrayList<String> selectedPestIds = new ArrayList();
    public static ArrayList<String> selectedFertilizerIds = new ArrayList();
    public static ArrayList<String> selectedPesticideIds = new ArrayList();
    Spinner fertilizerSpinner;
    RecyclerView recyclerView;
    /**
     * Created in onCreateView over getContext(). It supplies the farmer, farm lab and crop info
     * ids, the stored spinner choices and the cached pesticide and fertilizer responses.
     */
    FarmDataStore cropInfoHelper;
    TextView recommendCalculatorText;
    EditText otherEditText;
    Button saveOthersButton;
    Button cropInfoButton;
    Button dataCollectionButton;
    TextView dataCollectionText;
    TextView cropText;
    ImageView dataCollectionImage;
    ImageView cropImage;
    ImageView closeImage;
    TextView titleText;
    Button addEditButton;
    EditText newEditText;
    Button minusEditButton;
    TextView greenManureText;
    TextView bioFertilizerText;
    TextView promText;
    TextView jivamritText;
    TextView oilCakeText;
    TextView fymText;
    LinearLayout calculatorLayout;
    /**
     * The activity as returned by getActivity() in onCreateView. It can be null when no activity
     * is attached, so adapters, dialogs and the recommendation request check it first.
     */
    Context appContext;
    RelativeLayout weatherHeader;
    LinearLayout weatherLayout;
    View rootView;
    TextView cityNameText;
    EditText plantHeightField;
    EditText firstDiseaseDateField;
    EditText secondApplicationField;
    EditText irrigationTypeField;
    EditText weedNoticeField;
    EditText firstWeedDateField;
    EditText secondWeedDateField;
    EditText firstPestApplicationField;
    EditText secondPestApplicationField;
    Button saveCropButton;
    Button cancelCropButton;
    String cropNameValue;
    String cropAreaValue;
    String cropStatusValue;
    /**
     * Copied from FarmDataStore in onCreateView. loadFertilizers, loadPesticides and the "others"
     * posts send it, so calling them earlier sends a null id.
     */
    String farmerId;
    /**
     * Set either from the stored fertilizer response or from a successful loadFertilizers reply.
     * The spinner adapter and showFertilizerDialog both read it.
     */
    List<FertilizerItem> fertilizerList;
    Spinner pesticideSpinner;
    List<PesticideName> pesticideList;
    RelativeLayout cropInfo1Layout;
    EditText varietyNameField;
    EditText areaField;
    EditText landPreparationDateField;
    EditText sowingDateField;
    EditText plantingDateField;
    EditText tillersField;
    EditText fruitsPlantField;
    EditText harvestingDateField;
    EditText grainWeightField;
    EditText grainYieldField;
    EditText grainYieldPlotField;
    EditText strawYieldField;
    EditText byProductField;
    EditText rainfallField;
    EditText annualRainfallField;
    EditText minTempField;
    EditText maxTempField;
    EditText humidityField;
    EditText sunshineField;
    Spinner rainfallSpinner;
    Spinner generalInfoSpinner;
    Spinner cropConditionSpinner;
    LinearLayout dataCollection1Layout;
    LinearLayout cropInfoLayout2;
    LinearLayout cropInfoLayout;
    LinearLayout dataCollectionLayout;
    Button saveDataCollectionButton;
    Button cancelDataCollectionButton;
    EditText tillerField1;
    EditText tillerField2;
    EditText tillerField3;
    EditText tillerField4;
    EditText tillerField5;
    Button addTillerButton;
    LinearLayout tillerLayout;
    EditText fruitsField1;
    EditText fruitsField2;
    EditText fruitsField3;
    EditText fruitsField4;
    EditText fruitsField5;
    Button addFruitsButton;
    LinearLayout fruitsLayout;
    EditText panicleField1;
    EditText panicleField2;
    EditText panicleField3;
    EditText panicleField4;
    EditText panicleField5;
    Button addPanicleButton;
    LinearLayout panicleLayout;
    EditText heightField1;
    EditText heightField2;
    EditText heightField3;
    EditText heightField4;
    EditText heightField5;
    EditText panicleField;
    LinearLayout heightLayout;
    /**
     * Extra fields added beyond the five fixed ones, kept in on-screen order; saveDataCollection
     * appends their text after the fixed five. The other five lists below do the same for their
     * own kinds. All six are created in onCreateView and are null before it.
     */
    ArrayList<EditText> heightFields;
    ArrayList<EditText> panicleFields;
    ArrayList<EditText> yieldFields;
    ArrayList<EditText> tillerFields;
    ArrayList<EditText> weightFields;
    ArrayList<EditText> fruitsFields;
    Button minusFruitsButton;
    Button minusPanicleButton;
    Button minusTillerButton;
    Button minusWeightButton;
    Button minusYieldButton;
    Button addWeightButton;
    LinearLayout weightLayout;
    EditText weightField1;
    EditText weightField2;
    EditText weightField3;
    EditText weightField4;
    EditText weightField5;
    Button addYieldButton;
    LinearLayout yieldLayout;
    EditText yieldField1;
    EditText yieldField2;
    EditText yieldField3;
    EditText yieldField4;
    EditText yieldField5;
    /**
     * Starts as an empty CropRecord from the constructor. populateFields copies its values into
     * the data collection views and splits its measurement strings.
     */
    CropRecord cropInfoData;
    List<PesticideName> pestListUnused;
    List<FertilizerItem> fertilizerListUnused;
    /**
     * Holds the three-letter soil code built in onCreateView, in nitrogen, potassium, phosphorus
     * order. It is not the crop condition spinner value, which saveDataCollection reads from
     * FarmDataStore.
     */
    String cropCondition;
    String recordedRainfall;
    String selectedObservation;
    /**
     * Rebuilt from scratch on every saveDataCollection call, so between calls each holds the last
     * joined string for its kind.
     */
    StringBuffer heightBuffer;
    StringBuffer tillerBuffer;
    StringBuffer panicleBuffer;
    StringBuffer fruitsBuffer;
    StringBuffer yieldBuffer;
    StringBuffer weightBuffer;
    List<CropInfo> cropInfoList;
    private String mParam1;
    private String mParam2;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener listener;

    /**
     * Only the lists and an empty cropInfoData are set up here. All views are bound later, in
     * onCreateView.
     */
    public CropInfoFragment() {
        pestListUnused = new ArrayList();
        fertilizerListUnused = new ArrayList();
        cropCondition = "";
        // Being non-null from construction is what lets populateFields read cropInfoData without a
        // null check on the record itself.
        cropInfoData = new CropRecord();
        cropInfoList = new ArrayList();
    }

    /**
     * Selects in each of the three spinners the entry whose text equals the value stored in
     * FarmDataStore. The resource array is read again on every pass, and every entry is checked
     * without stopping, so if the same text appears twice the last index wins. Example: when the
     * stored rainfall equals entry 2 of rainfall_values, setSelection(2) runs. An empty stored
     * value leaves that spinner at its default. onCreateView calls this just after setting the
     * adapters.
     */
    private void restoreSpinnerSelections() {
        // Restore rainfall spinner
        if (!cropInfoHelper.getRainfall().isEmpty()) {
            for (int i = 0; i < getResources().getStringArray(R.array.rainfall_values).length; i++) {
                if (getResources().getStringArray(R.array.rainfall_values)[i].equals(cropInfoHelper.getRainfall())) {
                    rainfallSpinner.setSelection(i);
                }
            }
        }

        // Restore crop condition spinner
        if (!cropInfoHelper.getCropCondition().isEmpty()) {
            for (int i = 0; i < getResources().getStringArray(R.array.cropcondition_values).length; i++) {
                if (getResources().getStringArray(R.array.cropcondition_values)[i].equals(cropInfoHelper.getCropCondition())) {
                    cropConditionSpinner.setSelection(i);
                }
            }
        }

        // Restore general observation spinner
        if (!cropInfoHelper.getGeneralObservation().isEmpty()) {
            for (int i = 0; i < getResources().getStringArray(R.array.generalobservation_values).length; i++) {
                if (getResources().getStringArray(R.array.generalobservation_values)[i].equals(cropInfoHelper.getGeneralObservation())) {
                    generalInfoSpinner.setSelection(i);
                }
            }
        }
    }

    /**
     * Joins each measurement kind into one comma-separated string, gathers the other data
     * collection fields and posts them with updateDataCollection, and SyncResponseCallback handles
     * the reply. Each string is the five fixed fields, each followed by a comma, then the extra
     * fields joined by commas with none after the last. Example: heights 10, 12, empty, 14, 15
     * with extras 16 and 17 give "10,12,,14,15,16,17". With no extras the result is
     * "10,12,,14,15", ending in a trailing comma. The save button calls this only when the stored
     * crop info id is not 0.
     */
    static void saveDataCollection(CropInfoFragment fragment) {
        fragment.heightBuffer = new StringBuffer(fragment.heightField1.getText().toString() + "," + fragment.heightField2.getText().toString() + "," + fragment.heightField3.getText().toString() + "," + fragment.heightField4.getText().toString() + "," + fragment.heightField5.getText().toString() + ",");
        if (fragment.heightFields.size() > 0) {
            for (int i = 0; i < fragment.heightFields.size(); i++) {
                // Only the last extra value is written without a comma, so whenever extras exist
                // the string has one comma fewer than it has values.
                if (i == fragment.heightFields.size() - 1) {
                    fragment.heightBuffer.append(fragment.heightFields.get(i).getText().toString());
                } else {
                    fragment.heightBuffer.append(fragment.heightFields.get(i).getText().toString() + ",");
                }
            }
        }
        // Concatenating with "" turns the StringBuffer into a String through its toString.
        String heights = "" + fragment.heightBuffer;
        fragment.tillerBuffer = new StringBuffer(fragment.tillerField1.getText().toString() + "," + fragment.tillerField2.getText().toString() + "," + fragment.tillerField3.getText().toString() + "," + fragment.tillerField4.getText().toString() + "," + fragment.tillerField5.getText().toString() + ",");
        if (fragment.tillerFields.size() > 0) {
            for (int i = 0; i < fragment.tillerFields.size(); i++) {
                if (i == fragment.tillerFields.size() - 1) {
                    fragment.tillerBuffer.append(fragment.tillerFields.get(i).getText().toString());
                } else {
                    fragment.tillerBuffer.append(fragment.tillerFields.get(i).getText().toString() + ",");
                }
            }
        }
        String tillers = "" + fragment.tillerBuffer;
        fragment.panicleBuffer = new StringBuffer(fragment.panicleField1.getText().toString() + "," + fragment.panicleField2.getText().toString() + "," + fragment.panicleField3.getText().toString() + "," + fragment.panicleField4.getText().toString() + "," + fragment.panicleField5.getText().toString() + ",");
        if (fragment.panicleFields.size() > 0) {
            for (int i = 0; i < fragment.panicleFields.size(); i++) {
                if (i == fragment.panicleFields.size() - 1) {
                    fragment.panicleBuffer.append(fragment.panicleFields.get(i).getText().toString());
                } else {
                    fragment.panicleBuffer.append(fragment.panicleFields.get(i).getText().toString() + ",");
                }
            }
        }
        String panicles = "" + fragment.panicleBuffer;
        fragment.weightBuffer = new StringBuffer(fragment.weightField1.getText().toString() + "," + fragment.weightField2.getText().toString() + "," + fragment.weightField3.getText().toString() + "," + fragment.weightField4.getText().toString() + "," + fragment.weightField5.getText().toString() + ",");
        if (fragment.weightFields.size() > 0) {
            for (int i = 0; i < fragment.weightFields.size(); i++) {
                if (i == fragment.weightFields.size() - 1) {
                    fragment.weightBuffer.append(fragment.weightFields.get(i).getText().toString());
                } else {
                    fragment.weightBuffer.append(fragment.weightFields.get(i).getText().toString() + ",");
                }
            }
        }
        String weights = "" + fragment.weightBuffer;
        fragment.yieldBuffer = new StringBuffer(fragment.yieldField1.getText().toString() + "," + fragment.yieldField2.getText().toString() + "," + fragment.yieldField3.getText().toString() + "," + fragment.yieldField4.getText().toString() + "," + fragment.yieldField5.getText().toString() + ",");
        if (fragment.yieldFields.size() > 0) {
            for (int i = 0; i < fragment.yieldFields.size(); i++) {
                if (i == fragment.yieldFields.size() - 1) {
                    fragment.yieldBuffer.append(fragment.yieldFields.get(i).getText().toString());
                } else {
                    fragment.yieldBuffer.append(fragment.yieldFields.get(i).getText().toString() + ",");
                }
            }
        }
        String yields = "" + fragment.yieldBuffer;
        fragment.fruitsBuffer = new StringBuffer(fragment.fruitsField1.getText().toString() + "," + fragment.fruitsField2.getText().toString() + "," + fragment.fruitsField3.getText().toString() + "," + fragment.fruitsField4.getText().toString() + "," + fragment.fruitsField5.getText().toString() + ",");
        if (fragment.fruitsFields.size() > 0) {
            for (int i = 0; i < fragment.fruitsFields.size(); i++) {
                if (i == fragment.fruitsFields.size() - 1) {
                    fragment.fruitsBuffer.append(fragment.fruitsFields.get(i).getText().toString());
                } else {
                    fragment.fruitsBuffer.append(fragment.fruitsFields.get(i).getText().toString() + ",");
                }
            }
        }
        String fruits = "" + fragment.fruitsBuffer;
        String harvestingDate = fragment.harvestingDateField.getText().toString();
        String plotYield = fragment.grainYieldPlotField.getText().toString();
        String strawYield = fragment.strawYieldField.getText().toString();
        String byProduct = fragment.byProductField.getText().toString();
        String rainyDays = fragment.rainfallField.getText().toString();
        String annualRainfall = fragment.annualRainfallField.getText().toString();
        String minTemperature = fragment.minTempField.getText().toString();
        String maxTemperature = fragment.maxTempField.getText().toString();
        String humidity = fragment.humidityField.getText().toString();
        // Crop condition, general observation and, further down, rainfall come from FarmDataStore
        // rather than from the spinners, so the values sent are whatever was last stored there.
        String cropCondition = fragment.cropInfoHelper.getCropCondition();
        String generalObservation = fragment.cropInfoHelper.getGeneralObservation();
        String sunshineHours = fragment.sunshineField.getText().toString();
        String farmerId = fragment.cropInfoHelper.getFarmerId();
        // CropInfoRecord takes its values by position, so the argument order here must match its
        // parameter order. The crop info id is turned into a String by concatenation, and a
        // literal "1" fills the fifth slot.
        Call<SyncResponse> call = ApiClient.getService().updateDataCollection(new CropInfoRecord(annualRainfall, byProduct, cropCondition, "" + fragment.cropInfoHelper.getCropInfoId(), "1", fragment.cropInfoHelper.getFarmLabId(), farmerId, generalObservation, harvestingDate, maxTemperature, minTemperature, fruits, rainyDays, panicles, heights, yields, plotYield, tillers, fragment.cropInfoHelper.getRainfall(), humidity, strawYield, sunshineHours, weights));
        // Shows the crop info id and farm lab id being sent, just before the request is queued.
        Toast.makeText(fragment.getContext(), "crop id " + fragment.cropInfoHelper.getCropInfoId() + " and farmlab id : " + fragment.cropInfoHelper.getFarmLabId(), Toast.LENGTH_LONG).show();
        // enqueue runs the call asynchronously, so this method returns before the server replies.
        call.enqueue(new SyncResponseCallback(fragment));
    }

    /**
     * Builds the pesticide list dialog. Nothing happens when getActivity() returns null. The dialog cannot
     * be closed by touching outside it. The dialog object is passed to its listeners directly.
     */
    static void showPesticideDialog(CropInfoFragment fragment) {
        if (fragment.getActivity() != null) {
            // The builder uses appContext while the layout comes from the activity's inflater;
            // both normally refer to the same activity that was checked above.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.appContext);
            View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.add_others, null);
            builder.setView(view);
            // The recycler goes into the recyclerView field, unlike the local one in
            // showFertilizerDialog, so the pesticide list shown here stays reachable from the
            // fragment.
            fragment.recyclerView = view.findViewById(R.id.recycler);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.appContext));
            fragment.recyclerView.setAdapter(new ItemCheckboxAdapter(fragment, fragment.pesticideList));
            AlertDialog pesticideDialog = builder.create();
            pesticideDialog.show();
            // Applied after show(); outside touches then no longer close the dialog, but back
            // press still can, because setCancelable is left unchanged.
            pesticideDialog.setCanceledOnTouchOutside(false);
            // Both buttons get this same dialog instance, so their listeners act on it directly
            // and not through a shared field.
            view.findViewById(R.id.checkboxOthers)
                    .setOnClickListener(new PesticideConfirmListener(fragment, pesticideDialog));
            view.findViewById(R.id.button2).setOnClickListener(new DiseaseConfirmListener(fragment, pesticideDialog));
        }
    }

    /**
     * Fertilizer counterpart of showPesticideDialog. Here the dialog is kept in the static fertilizerDialog
     * field, and its listeners are created with only the fragment.
     */
    static void showFertilizerDialog(CropInfoFragment fragment) {
        if (fragment.getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.appContext);
            View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.add_others, null);
            builder.setView(view);
            RecyclerView recycler = view.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(fragment.appContext));
            recycler.setAdapter(new MachineryAdapter(fragment, fragment.fertilizerList, fragment.appContext));
            (fertilizerDialog = builder.create()).show();
            fertilizerDialog.setCanceledOnTouchOutside(false);
            // These listeners receive only the fragment, so they can reach this dialog only
            // through the static fertilizerDialog field.
            view.findViewById(R.id.checkboxOthers).setOnClickListener(new TillerOptionListener(fragment));
            view.findViewById(R.id.button2).setOnClickListener(new TillerConfirmListener(fragment));
        }
    }

    /**
     * Fetches the fertilizer list for farmerId. On success it fills the spinner and stores the
     * response for later view creations. A failed call, or a response whose status is not true,
     * leaves the spinner as it was.
     */
    public final void loadFertilizers() {
        ApiClient.getService().getFertilizer(new FarmerDetailsRequest(farmerId))
                .enqueue(new Callback<CropNameResponse>() {
                    @Override
                    public final void onFailure(Call<CropNameResponse> call, Throwable t) {
                    }

                    @Override
                    public final void onResponse(Call<CropNameResponse> call, Response<CropNameResponse> response) {
                        // Only a present body whose status equals true is used; anything else
                        // changes nothing.
                        if (response.body() != null && response.body().status.equals(Boolean.TRUE)) {
                            CropNameResponse fertilizerResponse = response.body();
                            CropInfoFragment.this.fertilizerList = fertilizerResponse.cropNameList;
                            // A new FertilizerAdapter is built over the new list, and its row 0 is
                            // drawn grey in the drop-down (see getDropDownView).
                            CropInfoFragment.this.fertilizerSpinner.setAdapter(new FertilizerAdapter(CropInfoFragment.this.getContext(), CropInfoFragment.this.fertilizerList));
                            // Storing the response lets the next onCreateView skip this request,
                            // because it checks getFertilizerResponse first.
                            CropInfoFragment.this.cropInfoHelper.saveFertilizerResponse(fertilizerResponse);
                        }
                    }
                });
    }

    /**
     * Fetches the data collection of the stored crop info id. CropInfoCallback calls it once the
     * crop info reply has set that id for this lab.
     */
    final void loadDataCollection() {
        // The id is read from the store at call time, so it must already be saved; a stored 0 is
        // sent as "0".
        Call<CropDataResponse> dataCollectionCall = ApiClient.getService().getDataCollection(new CropDataRequest(farmerId, "" + this.cropInfoHelper.getCropInfoId()));
        Toast.makeText(appContext, "CropInfo ID " + cropInfoHelper.getCropInfoId(), Toast.LENGTH_LONG).show();
        // CropDataFetchCallback receives this fragment so that it can handle the reply.
        dataCollectionCall.enqueue(new CropDataFetchCallback(this));
    }

    /**
     * Copies cropInfoData into the data collection views and rebuilds the measurement rows. Each
     * stored measurement string is split on commas. The first five values fill the fixed fields,
     * and every value from index 5 on gets a new EditText added to both its list and its layout.
     * Example: "10,12,,14,15,16" splits into six values, so one extra height field holding 16 is
     * added. String.split drops trailing empty values, so "10,12,,14,15," yields five values and
     * adds no extra field. Extras are appended to the existing lists and layouts without clearing
     * them first.
     */
    public final void populateFields() {
        harvestingDateField.setText(this.cropInfoData.getHarvestingDate());
        // Grain weight is shown here as one string and also split below into the five weight
        // fields.
        grainWeightField.setText("" + this.cropInfoData.getGrainWeight());
        grainYieldPlotField.setText(this.cropInfoData.getGrainYieldPlot());
        strawYieldField.setText(this.cropInfoData.getStrawYield());
        byProductField.setText(this.cropInfoData.getByProduct());
        rainfallField.setText(this.cropInfoData.getRainfall());
        annualRainfallField.setText(this.cropInfoData.getAnnualRainfall());
        minTempField.setText(this.cropInfoData.getMinTemp());
        maxTempField.setText(this.cropInfoData.getMaxTemp());
        humidityField.setText(this.cropInfoData.getRelativeHumidity());
        sunshineField.setText(this.cropInfoData.getSunshine());
        // Arrays.asList returns raw Lists here, so each element is cast to CharSequence when it is
        // set.
        List heights = Arrays.asList(this.cropInfoData.getPlantHeights().split(","));
        List tillers = Arrays.asList(this.cropInfoData.getTillers().split(","));
        List panicles = Arrays.asList(this.cropInfoData.getPanicles().split(","));
        List weights = Arrays.asList(this.cropInfoData.getGrainWeight().split(","));
        List yields = Arrays.asList(this.cropInfoData.getYields().split(","));
        List fruits = Arrays.asList(this.cropInfoData.getFruits().split(","));
        // Each kind has its own try block. A string with fewer than five values throws at the
        // first missing index, which leaves that field and the later fixed ones of the same kind
        // unchanged, while the other kinds still fill. Example: "10,12" fills height fields 1 and
        // 2 only.
        try {
            this.heightField1.setText((CharSequence) heights.get(0));
            this.heightField2.setText((CharSequence) heights.get(1));
            this.heightField3.setText((CharSequence) heights.get(2));
            this.heightField4.setText((CharSequence) heights.get(3));
            this.heightField5.setText((CharSequence) heights.get(4));
        } catch (Exception ignored) {
        }
        try {
            this.tillerField1.setText((CharSequence) tillers.get(0));
            this.tillerField2.setText((CharSequence) tillers.get(1));
            this.tillerField3.setText((CharSequence) tillers.get(2));
            this.tillerField4.setText((CharSequence) tillers.get(3));
            this.tillerField5.setText((CharSequence) tillers.get(4));
        } catch (Exception ignored) {
        }
        try {
            this.panicleField1.setText((CharSequence) panicles.get(0));
            this.panicleField2.setText((CharSequence) panicles.get(1));
            this.panicleField3.setText((CharSequence) panicles.get(2));
            this.panicleField4.setText((CharSequence) panicles.get(3));
            this.panicleField5.setText((CharSequence) panicles.get(4));
        } catch (Exception ignored) {
        }
        try {
            this.weightField1.setText((CharSequence) weights.get(0));
            this.weightField2.setText((CharSequence) weights.get(1));
            this.weightField3.setText((CharSequence) weights.get(2));
            this.weightField4.setText((CharSequence) weights.get(3));
            this.weightField5.setText((CharSequence) weights.get(4));
        } catch (Exception ignored) {
        }
        try {
            this.yieldField1.setText((CharSequence) yields.get(0));
            this.yieldField2.setText((CharSequence) yields.get(1));
            this.yieldField3.setText((CharSequence) yields.get(2));
            this.yieldField4.setText((CharSequence) yields.get(3));
            this.yieldField5.setText((CharSequence) yields.get(4));
        } catch (Exception ignored) {
        }
        try {
            this.fruitsField1.setText((CharSequence) fruits.get(0));
            this.fruitsField2.setText((CharSequence) fruits.get(1));
            this.fruitsField3.setText((CharSequence) fruits.get(2));
            this.fruitsField4.setText((CharSequence) fruits.get(3));
            this.fruitsField5.setText((CharSequence) fruits.get(4));
        } catch (Exception ignored) {
        }
        // Runs only when the split gave more than five values; i starts at 5, the first value past
        // the fixed fields.
        for (int i = 5; i < heights.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.heightFields.add(this.heightFields.size(), this.newEditText);
            if (this.heightFields.size() == 0) {
                this.newEditText.setText((CharSequence) heights.get(5));
                this.heightFields.get(5);
                AppUtils.showToast(this.appContext, this.heightFields.get(5) + "");
            } else {
                // Each extra field takes the value at i, and a toast shows the list's new size
                // after every field is added.
                this.newEditText.setText((CharSequence) heights.get(i));
                AppUtils.showToast(this.appContext, this.heightFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);
            // Width 75 is in raw pixels, as LayoutParams takes pixel sizes, and the height wraps
            // the content.
            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            // Accepts digits with a decimal point. The three-character length filter below applies
            // only to height extras; the other kinds set no length limit.
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.newEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            this.heightLayout.addView(this.newEditText);
        }
        // Repeats the height steps for tiller extras, with no length filter.
        for (int i = 5; i < tillers.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.tillerFields.add(this.tillerFields.size(), this.newEditText);
            if (this.tillerFields.size() == 0) {
                this.newEditText.setText((CharSequence) tillers.get(5));
                this.tillerFields.get(5);
                AppUtils.showToast(this.appContext, this.tillerFields.get(5) + "");
            } else {
                this.newEditText.setText((CharSequence) tillers.get(i));
                AppUtils.showToast(this.appContext, this.tillerFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);

            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.tillerLayout.addView(this.newEditText);
        }
        // Same steps for panicle extras.
        for (int i = 5; i < panicles.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.panicleFields.add(this.panicleFields.size(), this.newEditText);
            if (this.panicleFields.size() == 0) {
                this.newEditText.setText((CharSequence) panicles.get(5));
                this.panicleFields.get(5);
                AppUtils.showToast(this.appContext, this.panicleFields.get(5) + "");
            } else {
                this.newEditText.setText((CharSequence) panicles.get(i));
                AppUtils.showToast(this.appContext, this.panicleFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);
            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.panicleLayout.addView(this.newEditText);
        }
        // Same steps for weight extras.
        for (int i = 5; i < weights.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.weightFields.add(this.weightFields.size(), this.newEditText);
            if (this.weightFields.size() == 0) {
                this.newEditText.setText((CharSequence) weights.get(5));
                this.weightFields.get(5);
                AppUtils.showToast(this.appContext, this.weightFields.get(5) + "");
            } else {
                this.newEditText.setText((CharSequence) weights.get(i));
                AppUtils.showToast(this.appContext, this.weightFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);
            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.weightLayout.addView(this.newEditText);
        }
        // Same steps for yield extras.
        for (int i = 5; i < yields.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.yieldFields.add(this.yieldFields.size(), this.newEditText);
            if (this.yieldFields.size() == 0) {
                this.newEditText.setText((CharSequence) yields.get(5));
                this.yieldFields.get(5);
                AppUtils.showToast(this.appContext, this.yieldFields.get(5) + "");
            } else {
                this.newEditText.setText((CharSequence) yields.get(i));
                AppUtils.showToast(this.appContext, this.yieldFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);
            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.yieldLayout.addView(this.newEditText);
        }
        // Same steps for fruits extras.
        for (int i = 5; i < fruits.size(); i++) {
            this.newEditText = new EditText(this.appContext);
            this.fruitsFields.add(this.fruitsFields.size(), this.newEditText);
            if (this.fruitsFields.size() == 0) {
                this.newEditText.setText((CharSequence) fruits.get(5));
                this.fruitsFields.get(5);
                AppUtils.showToast(this.appContext, this.fruitsFields.get(5) + "");
            } else {
                this.newEditText.setText((CharSequence) fruits.get(i));
                AppUtils.showToast(this.appContext, this.fruitsFields.size() + "");
            }
            this.newEditText.setBackgroundResource(R.drawable.white_box);
            this.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.newEditText.setGravity(Gravity.CENTER);
            this.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.newEditText.setSingleLine(true);
            this.fruitsLayout.addView(this.newEditText);
        }
    }


    /**
     * Inflates the layout, binds every view and listener, starts the network loads and returns the
     * root view. The crop info reply then starts the data collection fetch.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_crop_info, container, false);
        this.cropInfoHelper = new FarmDataStore(getContext());
        // The farmer id from the store is the id that the pest, fertilizer and "others" requests
        // send.
        this.farmerId = this.cropInfoHelper.getFarmerId();
        // appContext is the current activity and can be null, which the adapter, dialog and
        // recommendation code below checks before use.
        this.appContext = getActivity();
        // The four pick lists start empty; the crop info reply fills them from this lab's record.
        selectedPestIds.clear();
        selectedDiseaseIds.clear();
        selectedFertilizerIds.clear();
        selectedPesticideIds.clear();
        this.saveOthersButton = this.rootView.findViewById(R.id.btnSaveOthers);
        this.otherEditText = this.rootView.findViewById(R.id.edOthers);
        otherFrameLayout = this.rootView.findViewById(R.id.frame_layout_others);
        this.weatherHeader = this.rootView.findViewById(R.id.rlWeather);
        this.weatherLayout = this.rootView.findViewById(R.id.llWeather1);
        this.cityNameText = this.rootView.findViewById(R.id.txtCityName);
        this.calculatorLayout = this.rootView.findViewById(R.id.linearLayoutCalculator);
        this.dataCollectionImage = this.rootView.findViewById(R.id.imgDatac);
        this.cropImage = this.rootView.findViewById(R.id.imgCrop);
        this.cropText = this.rootView.findViewById(R.id.txtCrop);
        this.dataCollectionText = this.rootView.findViewById(R.id.txtDatac);
        this.greenManureText = this.rootView.findViewById(R.id.txtGreenManu);
        this.bioFertilizerText = this.rootView.findViewById(R.id.txtBioF);
        this.promText = this.rootView.findViewById(R.id.txtProm);
        this.jivamritText = this.rootView.findViewById(R.id.txtJivamrit);
        this.oilCakeText = this.rootView.findViewById(R.id.txtOilCake);
        this.fymText = this.rootView.findViewById(R.id.txtFYM);
        this.minusEditButton = this.rootView.findViewById(R.id.btnminusEdit);
        this.minusFruitsButton = this.rootView.findViewById(R.id.btnMinusFruits);
        this.minusPanicleButton = this.rootView.findViewById(R.id.btnMinusPanicle);
        this.minusTillerButton = this.rootView.findViewById(R.id.btnMinusTiller);
        this.minusWeightButton = this.rootView.findViewById(R.id.btnMinusWeight);
        this.minusYieldButton = this.rootView.findViewById(R.id.btnMinusYield);
        this.titleText = this.rootView.findViewById(R.id.txtTitle);
        this.closeImage = this.rootView.findViewById(R.id.imgClose);
        this.addEditButton = this.rootView.findViewById(R.id.btnAddEdit);
        this.heightLayout = this.rootView.findViewById(R.id.llHeight);
        this.heightField1 = this.rootView.findViewById(R.id.edHeight1);
        this.heightField2 = this.rootView.findViewById(R.id.edHeight2);
        this.heightField3 = this.rootView.findViewById(R.id.edHeight3);
        this.heightField4 = this.rootView.findViewById(R.id.edHeight4);
        this.heightField5 = this.rootView.findViewById(R.id.edHeight5);
        this.addPanicleButton = this.rootView.findViewById(R.id.btnAddPanicle);
        this.panicleLayout = this.rootView.findViewById(R.id.llPanicle);
        this.panicleField1 = this.rootView.findViewById(R.id.edPanicle1);
        this.panicleField2 = this.rootView.findViewById(R.id.edPanicle2);
        this.panicleField3 = this.rootView.findViewById(R.id.edPanicle3);
        this.panicleField4 = this.rootView.findViewById(R.id.edPanicle4);
        this.panicleField5 = this.rootView.findViewById(R.id.edPanicle5);
        this.addFruitsButton = this.rootView.findViewById(R.id.btnAddFruits);
        this.fruitsLayout = this.rootView.findViewById(R.id.llFruits);
        this.fruitsField1 = this.rootView.findViewById(R.id.edFruits1);
        this.fruitsField2 = this.rootView.findViewById(R.id.edFruits2);
        this.fruitsField3 = this.rootView.findViewById(R.id.edFruits3);
        this.fruitsField4 = this.rootView.findViewById(R.id.edFruits4);
        this.fruitsField5 = this.rootView.findViewById(R.id.edFruits5);
        this.addTillerButton = this.rootView.findViewById(R.id.btnAddTiller);
        this.tillerLayout = this.rootView.findViewById(R.id.llTiller);
        this.tillerField1 = this.rootView.findViewById(R.id.edTiller1);
        this.tillerField2 = this.rootView.findViewById(R.id.edTiller2);
        this.tillerField3 = this.rootView.findViewById(R.id.edTiller3);
        this.tillerField4 = this.rootView.findViewById(R.id.edTiller4);
        this.tillerField5 = this.rootView.findViewById(R.id.edTiller5);
        this.addYieldButton = this.rootView.findViewById(R.id.btnAddYield);
        this.yieldLayout = this.rootView.findViewById(R.id.llYeild);
        this.yieldField1 = this.rootView.findViewById(R.id.edYeild1);
        this.yieldField2 = this.rootView.findViewById(R.id.edYeild2);
        this.yieldField3 = this.rootView.findViewById(R.id.edYeild3);
        this.yieldField4 = this.rootView.findViewById(R.id.edYeild4);
        this.yieldField5 = this.rootView.findViewById(R.id.edYeild5);
        this.addWeightButton = this.rootView.findViewById(R.id.btnAddWeight);
        this.weightLayout = this.rootView.findViewById(R.id.llWeight);
        this.weightField1 = this.rootView.findViewById(R.id.edWeight1);
        this.weightField2 = this.rootView.findViewById(R.id.edWeight2);
        this.weightField3 = this.rootView.findViewById(R.id.edWeight3);
        this.weightField4 = this.rootView.findViewById(R.id.edWeight4);
        this.weightField5 = this.rootView.findViewById(R.id.edWeight5);
        // The extra-field lists are created fresh here, so extras from an earlier view are dropped
        // along with that view. They must exist before the add and remove listeners or
        // populateFields touch them.
        this.heightFields = new ArrayList();
        this.panicleFields = new ArrayList();
        this.yieldFields = new ArrayList();
        this.tillerFields = new ArrayList();
        this.weightFields = new ArrayList();
        this.fruitsFields = new ArrayList();
        this.addEditButton.setOnClickListener(new AddHeightFieldListener(this));
        this.minusEditButton.setOnClickListener(new RemoveHeightFieldListener(this));
        this.minusFruitsButton.setOnClickListener(new RemoveFruitsFieldListener(this));
        this.minusPanicleButton.setOnClickListener(new RemovePanicleFieldListener(this));
        this.minusTillerButton.setOnClickListener(new RemoveTillerFieldListener(this));
        this.minusWeightButton.setOnClickListener(new RemoveWeightFieldListener(this));
        this.minusYieldButton.setOnClickListener(new RemoveYieldFieldListener(this));
        this.addTillerButton.setOnClickListener(new AddTillerFieldListener(this));
        this.addFruitsButton.setOnClickListener(new AddFruitsFieldListener(this));
        this.addPanicleButton.setOnClickListener(new AddPanicleFieldListener(this));
        this.addWeightButton.setOnClickListener(new AddWeightFieldListener(this));
        this.addYieldButton.setOnClickListener(new AddYieldFieldListener(this));
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (CropInfoFragment.otherFrameLayout.getVisibility() == View.VISIBLE) {
                    CropInfoFragment.otherFrameLayout.setVisibility(View.GONE);
                }
            }
        });
        this.saveOthersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The panel title decides where the typed name goes: a title containing "lizer"
                // posts a fertilizer, and any other title posts a pesticide.
                if (CropInfoFragment.this.titleText.getText().toString().contains("lizer")) {
                    // An empty entry shows a toast and returns, leaving the panel open for input.
                    if (CropInfoFragment.this.otherEditText.getText().toString().equals("")) {
                        AppUtils.showToast(CropInfoFragment.this.appContext, "Please enter fertilizer name");
                        return;
                    }
                    ApiClient.getService().postOtherFertilizer(new FertilizerRequest(CropInfoFragment.this.farmerId, CropInfoFragment.this.otherEditText.getText().toString()))
                            .enqueue(new FertilizerCallback(CropInfoFragment.this));
                    // The panel hides as soon as the request is queued, without waiting for
                    // FertilizerCallback's reply.
                    CropInfoFragment.otherFrameLayout.setVisibility(View.GONE);
                } else if (CropInfoFragment.this.otherEditText.getText().toString().equals("")) {
                    AppUtils.showToast(CropInfoFragment.this.appContext, "Please enter pesticide name");
                } else {
                    ApiClient.getService().postOtherPesticides(new PesticideRequest(CropInfoFragment.this.farmerId, CropInfoFragment.this.otherEditText.getText().toString()))
                            .enqueue(new PesticideCallback(CropInfoFragment.this));
                    // Same as the fertilizer branch: hides right after PesticideCallback's request
                    // is queued.
                    CropInfoFragment.otherFrameLayout.setVisibility(View.GONE);
                }
            }
        });
        this.weatherHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Each tap on the weather header switches the detail layout between shown and
                // gone.
                CropInfoFragment.this.weatherLayout.setVisibility(CropInfoFragment.this.weatherLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        this.recommendCalculatorText = this.rootView.findViewById(R.id.txtRecommend_calculator);
        this.cropInfo1Layout = this.rootView.findViewById(R.id.cropInfo1);
        this.varietyNameField = this.rootView.findViewById(R.id.varietyname);
        this.areaField = this.rootView.findViewById(R.id.etArea);
        this.landPreparationDateField = this.rootView.findViewById(R.id.land_preparation_date);
        this.sowingDateField = this.rootView.findViewById(R.id.dateofsowing);
        this.plantingDateField = this.rootView.findViewById(R.id.input_planting_date);
        this.firstDiseaseDateField = this.rootView.findViewById(R.id.firtdiseasedate);
        this.secondApplicationField = this.rootView.findViewById(R.id.secondapplications);
        this.irrigationTypeField = this.rootView.findViewById(R.id.irrigation_type);
        this.weedNoticeField = this.rootView.findViewById(R.id.weed_notice);
        this.firstWeedDateField = this.rootView.findViewById(R.id.first_weeddate);
        this.secondWeedDateField = this.rootView.findViewById(R.id.secondweeddate);
        this.firstPestApplicationField = this.rootView.findViewById(R.id.firstApplicationsPest);
        this.secondPestApplicationField = this.rootView.findViewById(R.id.secondapplicationsPest);
        cropStatusView = this.rootView.findViewById(R.id.txtCropStatus);
        spinnerNameView = this.rootView.findViewById(R.id.spinnerName);
        this.fertilizerSpinner = this.rootView.findViewById(R.id.spinnerFertilizer);
        diseaseObservedCheckBox = this.rootView.findViewById(R.id.diseaseobserverd);
        pestObservedCheckBox = this.rootView.findViewById(R.id.pest_observed);
        virusCheckBox = this.rootView.findViewById(R.id.chk_virus);
        nematodeCheckBox = this.rootView.findViewById(R.id.chk_nemotodes);
        this.pesticideSpinner = this.rootView.findViewById(R.id.spinner_pestisides);
        fertilizerCheckBox = this.rootView.findViewById(R.id.cbFertilizer);
        pesticideCheckBox = this.rootView.findViewById(R.id.cbpestisides);
        this.cancelCropButton = this.rootView.findViewById(R.id.btnCancelCrop);
        this.saveCropButton = this.rootView.findViewById(R.id.btnSaveCrop);
        this.cropInfoButton = this.rootView.findViewById(R.id.btnCropinfo);
        this.dataCollectionButton = this.rootView.findViewById(R.id.btnDataCollection);
        this.cropInfoLayout2 = this.rootView.findViewById(R.id.cropinfo2);
        this.cropInfoLayout = this.rootView.findViewById(R.id.llCropInfo);
        this.dataCollectionLayout = this.rootView.findViewById(R.id.llDataColl);
        // The data collection panel starts hidden, so the crop info panel is the one shown first.
        this.dataCollectionLayout.setVisibility(View.GONE);
        this.saveDataCollectionButton = this.rootView.findViewById(R.id.btnSaveDataCollection);
        this.cancelDataCollectionButton = this.rootView.findViewById(R.id.btnCancelDataColl);
        this.cancelCropButton.setOnClickListener(new CloseFragmentListener(this));
        this.cancelDataCollectionButton.setOnClickListener(new RemoveFragmentClickListener(this));
        this.cropInfoButton.setOnClickListener(new ShowFirstTabClickListener(this));
        this.dataCollectionButton.setOnClickListener(new ShowSecondTabClickListener(this));
        cropStatusView.setOnClickListener(new OpenMainClickListener(this));
        spinnerNameView.setOnClickListener(new OpenSubClickListener(this));
        diseaseObservedCheckBox.setOnClickListener(new OpenCropSelectClickListener(this));
        pestObservedCheckBox.setOnClickListener(new OpenDetailClickListener(this));
        this.saveCropButton.setOnClickListener(new SubmitDataClickListener(this));
        this.landPreparationDateField.setOnClickListener(new FirstDateClickListener(this));
        this.sowingDateField.setOnClickListener(new SecondDateClickListener(this));
        this.sowingDateField.setOnClickListener(new ThirdDateClickListener(this));
        this.plantingDateField.setOnClickListener(new FourthDateClickListener(this));
        this.firstWeedDateField.setOnClickListener(new FifthDateClickListener(this));
        this.firstDiseaseDateField.setOnClickListener(new SixthDateClickListener(this));
        this.firstPestApplicationField.setOnClickListener(new SeventhDateClickListener(this));
        this.secondApplicationField.setOnClickListener(new EighthDateClickListener(this));
        this.secondPestApplicationField.setOnClickListener(new NinthDateClickListener(this));
        this.secondWeedDateField.setOnClickListener(new TenthDateClickListener(this));
        this.dataCollection1Layout = this.rootView.findViewById(R.id.data_collection1);
        this.plantHeightField = this.rootView.findViewById(R.id.plantheight);
        this.tillersField = this.rootView.findViewById(R.id.productive_tillers);
        this.panicleField = this.rootView.findViewById(R.id.panicle);
        this.fruitsPlantField = this.rootView.findViewById(R.id.fruitsplant);
        this.harvestingDateField = this.rootView.findViewById(R.id.harvestingdate);
        this.grainWeightField = this.rootView.findViewById(R.id.grainweight);
        this.grainYieldField = this.rootView.findViewById(R.id.grainyield);
        this.grainYieldPlotField = this.rootView.findViewById(R.id.grainyieldplot);
        this.strawYieldField = this.rootView.findViewById(R.id.straw_yield);
        this.byProductField = this.rootView.findViewById(R.id.by_product);
        this.rainfallField = this.rootView.findViewById(R.id.rainfall);
        this.annualRainfallField = this.rootView.findViewById(R.id.et_annual_rainfall);
        this.minTempField = this.rootView.findViewById(R.id.et_min_temp);
        this.maxTempField = this.rootView.findViewById(R.id.et_max_temp);
        this.humidityField = this.rootView.findViewById(R.id.et_Relative_Humidity);
        this.sunshineField = this.rootView.findViewById(R.id.et_Sunshine_humidity);
        this.rainfallSpinner = this.rootView.findViewById(R.id.selectrainfall);
        this.generalInfoSpinner = this.rootView.findViewById(R.id.selectgeneralinfo);
        this.cropConditionSpinner = this.rootView.findViewById(R.id.selectcropcondition);
        // Listeners are set before the adapters. Each adapter is built only when appContext is
        // non-null, so without an activity these spinners stay empty.
        this.rainfallSpinner.setOnItemSelectedListener(new RainfallSelectedListener(this));
        if (this.appContext != null) {
            this.rainfallSpinner.setAdapter(new CropSpinnerAdapter(this, this.appContext, getResources().getStringArray(R.array.rainfall_values)));
        }
        this.cropConditionSpinner.setOnItemSelectedListener(new CropConditionListener(this));
        if (this.appContext != null) {
            this.cropConditionSpinner.setAdapter(new CropConditionAdapter(this, this.appContext, getResources().getStringArray(R.array.cropcondition_values)));
        }
        this.generalInfoSpinner.setOnItemSelectedListener(new GeneralObservationSelectedListener(this));
        if (this.appContext != null) {
            this.generalInfoSpinner.setAdapter(new ColoredSpinnerAdapter(this, this.appContext, getResources().getStringArray(R.array.generalobservation_values)));
        }
        // The progress dialog is shown before the request and passed to CropInfoCallback together
        // with the fragment.
        ProgressDialog progressDialog = new ProgressDialog(this.appContext);
        progressDialog.show();
        String farmerId = this.cropInfoHelper.getFarmerId();
        // Requests this farm lab's crop info using the stored farm lab and farmer ids.
        ApiClient.getService().getTotalCrops(new FarmLabRequest(this.cropInfoHelper.getFarmLabId(), farmerId))
                .enqueue(new CropInfoCallback(this, progressDialog));

        // Restore spinner selections from saved data
        restoreSpinnerSelections();

        // When a pesticide list is stored, it is used as is and no request is made. Only when none
        // is stored does loadPesticides fetch one, and a successful fetch stores it for the next view
        // creation. Fertilizers below follow the same rule.
        if (this.cropInfoHelper.getPesticideResponse() != null) {
            // The stored pesticidesNameList becomes the list that both the spinner and
            // showPesticideDialog use.
            this.pesticideList = this.cropInfoHelper.getPesticideResponse().pesticidesNameList;
            this.pesticideSpinner.setAdapter(new PestAdapter(getContext(), this.pesticideList));
        } else {
            loadPesticides();
        }
        if (this.cropInfoHelper.getFertilizerResponse() != null) {
            // Uses the stored cropNameList for the fertilizer spinner and for
            // showFertilizerDialog.
            this.fertilizerList = this.cropInfoHelper.getFertilizerResponse().cropNameList;
            this.fertilizerSpinner.setAdapter(new FertilizerAdapter(getContext(), this.fertilizerList));
        } else {
            loadFertilizers();
        }
        pesticideCheckBox.setOnClickListener(new PesticideOptionListener(this));
        fertilizerCheckBox.setOnClickListener(new FertilizerOptionListener(this));
        // Any exception in this block skips every remaining step in it, including the calculator
        // hiding. An example is an empty stored nutrient level, which makes substring throw.
        try {
            // WeatherInfo's static values are copied as they stand right now; later changes to
            // them do not reach these fields.
            cityNameText.setText(WeatherInfo.cityName + "," + WeatherInfo.regionName);
            minTempField.setText(WeatherInfo.minTemp);
            maxTempField.setText(WeatherInfo.maxTemp);
            humidityField.setText(WeatherInfo.humidity);
            // Nutrient levels come from the "Data" preferences file, and a missing key gives an
            // empty string.
            String shortNitrogen = this.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("setNitrogen", "");
            String shortPotassium = this.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("setPotassium", "");
            String shortPhosphorus = this.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("setPhosphorous", "");
            // Only the first character of each level is kept.
            String nitrogenLetter = shortNitrogen.substring(0, 1);
            String potassiumLetter = shortPotassium.substring(0, 1);
            String phosphorusLetter = shortPhosphorus.substring(0, 1);
            // Each first character is compared with three fixed strings and mapped to L, M or H; a
            // character matching none of them is kept as it is.
            if (nitrogenLetter.equals("\u0430\u00a4\u2022")) {
                nitrogenLetter = "L";
            }
            if (nitrogenLetter.equals("\u0430\u00a4\u00ae")) {
                nitrogenLetter = "M";
            }
            if (nitrogenLetter.equals("\u0430\u00a4\u2030")) {
                nitrogenLetter = "H";
            }
            if (potassiumLetter.equals("\u0430\u00a4\u2022")) {
                potassiumLetter = "L";
            }
            if (potassiumLetter.equals("\u0430\u00a4\u00ae")) {
                potassiumLetter = "M";
            }
            if (potassiumLetter.equals("\u0430\u00a4\u2030")) {
                potassiumLetter = "H";
            }
            if (phosphorusLetter.equals("\u0430\u00a4\u2022")) {
                phosphorusLetter = "L";
            }
            if (phosphorusLetter.equals("\u0430\u00a4\u00ae")) {
                phosphorusLetter = "M";
            }
            if (phosphorusLetter.equals("\u0430\u00a4\u2030")) {
                phosphorusLetter = "H";
            }
            // Letters go in nitrogen, potassium, phosphorus order. Example: L, M and H give "LMH",
            // which is in the list below, so a recommendation request is made. "HHH" is not in the
            // list, so the calculator layout is hidden.
            this.cropCondition = nitrogenLetter + potassiumLetter + phosphorusLetter;
            // The comparison ignores case, so "lmh" matches as well as "LMH".
            if (this.cropCondition.equalsIgnoreCase("LLL") || this.cropCondition.equalsIgnoreCase("LLM") || this.cropCondition.equalsIgnoreCase("LMM") || this.cropCondition.equalsIgnoreCase("LMH") || this.cropCondition.equalsIgnoreCase("MLH") || this.cropCondition.equalsIgnoreCase("MLM") || this.cropCondition.equalsIgnoreCase("MLH") || this.cropCondition.equalsIgnoreCase("MMH") || this.cropCondition.equalsIgnoreCase("MMM")) {
                if (this.appContext != null) {
                    // A fresh FarmDataStore supplies the farmer id for the request, and
                    // SoilRecommendationCallback handles the reply.
                    ApiClient.getService().getRecommendData(new NpkRequest(new FarmDataStore(this.appContext).getFarmerId(), this.cropCondition))
                            .enqueue(new SoilRecommendationCallback(this));
                }
            } else {
                this.calculatorLayout.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        this.saveDataCollectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A stored crop info id of 0 blocks the save and shows a prompt to save crop info
                // first.
                if (CropInfoFragment.this.cropInfoHelper.getCropInfoId() == 0) {
                    AppUtils.showToast(CropInfoFragment.this.appContext, "Please Save Crop Info");
                    return;
                }
                CropInfoFragment.saveDataCollection(CropInfoFragment.this);
            }
        });
        this.harvestingDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The picker opens on today's date.
                Calendar today = Calendar.getInstance();
                int dayOfMonth = today.get(Calendar.DAY_OF_MONTH);
                int month = today.get(Calendar.MONTH);
                int year = today.get(Calendar.YEAR);
                if (CropInfoFragment.this.appContext != null) {
                    new DatePickerDialog(CropInfoFragment.this.appContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Calendar months count from 0, so 1 is added. Nothing is zero-padded,
                            // so month index 2 and day 7 are written as ".../3/7".
                            CropInfoFragment.this.harvestingDateField.setText(String.valueOf(year) + "/" + (month + 1) + "/" + String.valueOf(dayOfMonth));
                        }
                    }, year, month, dayOfMonth).show();
                }
            }
        });
        return this.rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, a RuntimeException is thrown, so the
        // fragment never runs with such a host.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            this.mParam1 = getArguments().getString("param1");
            this.mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDestroy() {
        new OkHttpClient().dispatcher().cancelAll();
        super.onDestroy();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference on detach keeps the fragment from holding the activity after it
        // leaves.
        this.listener = null;
    }

    /**
     * Fetches the pesticide list for farmerId. On success it fills the spinner and stores the
     * response. A failed call, or a status other than true, leaves the spinner unchanged.
     */
    public final void loadPesticides() {
        ApiClient.getService().getPestList(new FarmerDetailsRequest(this.farmerId)).enqueue(new Callback<PesticideListResponse>() {
            @Override
            public final void onFailure(Call<PesticideListResponse> call, Throwable t) {
            }

            @Override
            public final void onResponse(Call<PesticideListResponse> call, Response<PesticideListResponse> response) {
                if (response.body() != null && response.body().status.equals(Boolean.TRUE)) {
                    PesticideListResponse pesticideListResponse = response.body();
                    CropInfoFragment.this.pesticideList = pesticideListResponse.pesticidesNameList;
                    CropInfoFragment.this.pesticideSpinner.setAdapter(new PestAdapter(CropInfoFragment.this.getContext(), CropInfoFragment.this.pesticideList));
                    // Storing the response lets the next onCreateView use it without asking the
                    // server.
                    CropInfoFragment.this.cropInfoHelper.savePesticideResponse(pesticideListResponse);
                }
            }
        });
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Declares no methods; onAttach only checks that the host implements it.
     */
    public interface OnFragmentInteractionListener {
    }

    /**
     * Spinner adapter over fertilizer items that shows each item's fertilizerName. Collapsed views
     * are inflated anew on each call and are always grey. Drop-down rows reuse convertView, with
     * row 0 grey and all other rows black. Layouts come from the fragment's inflater, so the
     * fragment must be attached while the spinner draws.
     */
    public final class FertilizerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context adapterContext;
        private List<FertilizerItem> fertilizerItems;

        public FertilizerAdapter(Context context, List<FertilizerItem> list) {
            this.fertilizerItems = list;
            this.adapterContext = context;
        }

        @Override
        public final int getCount() {
            // The list must be non-null; callers pass either the stored list or the one from the
            // network reply.
            return this.fertilizerItems.size();
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = CropInfoFragment.this.getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(this.fertilizerItems.get(position).fertilizerName);
            int color = Color.BLACK;
            // Drop-down row 0 keeps the grey used by the collapsed view, which sets it apart from
            // the black rows below it.
            if (position == 0) {
                color = Color.GRAY;
            }
            textView.setTextColor(color);
            return convertView;
        }

        @Override
        public final Object getItem(int position) {
            return this.fertilizerItems.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is simply the position, so ids shift whenever the list order changes.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call rather than reusing convertView, and its text is
            // always grey.
            View row = CropInfoFragment.this.getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            TextView textView = row.findViewById(R.id.text);
            textView.setText(this.fertilizerItems.get(position).fertilizerName);
            textView.setTextColor(Color.GRAY);
            return row;
        }
    }

    /**
     * Same behaviour as FertilizerAdapter, but over pesticide items, showing each item's
     * pesticidesName.
     */
    public final class PestAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context adapterContext;
        private List<PesticideName> pestItems;

        public PestAdapter(Context context, List<PesticideName> list) {
            this.pestItems = list;
            this.adapterContext = context;
        }

        @Override
        public final int getCount() {
            return this.pestItems.size();
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = CropInfoFragment.this.getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(this.pestItems.get(position).pesticidesName);
            int color = Color.BLACK;
            // As in FertilizerAdapter, row 0 is grey in the drop-down and every other row is
            // black.
            if (position == 0) {
                color = Color.GRAY;
            }
            textView.setTextColor(color);
            return convertView;
        }

        @Override
        public final Object getItem(int position) {
            return this.pestItems.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Like FertilizerAdapter's getView, this inflates a fresh row each time and draws its
            // text in grey.
            View row = CropInfoFragment.this.getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            TextView textView = row.findViewById(R.id.text);
            textView.setText(this.pestItems.get(position).pesticidesName);
            textView.setTextColor(Color.GRAY);
            return row;
        }
    }
}
