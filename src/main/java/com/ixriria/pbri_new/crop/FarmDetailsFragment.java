/*
 * Builds a farm-details form whose agriculture, livestock, aquaculture and income panels open and
 * close from header rows, and writes each edit straight into a FarmDataStore as it is made: check
 * boxes as "1" or "0", spinners as their position, text fields as their text. While the view is
 * created it requests the farmer's saved details from the server, and the reply is copied into the
 * store and then from the store back into the widgets. The save button builds one request from the
 * store, the three text fields and the two static selection lists. With a network it posts that
 * request; without one it bumps a pending counter on Home and queues a WorkManager job that waits
 * for a connection. The static lists are read when a selection dialog's OK button is pressed and
 * when saving, and the checkbox adapters in those dialogs are handed this fragment.
 */
package com.ixriria.pbri_new.crop;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.rc;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.NetworkUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.adapter.ArrayCheckboxAdapter;
import com.ixriria.pbri_new.adapter.StringCheckboxAdapter;
import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.data.CropSelection;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.data.FarmerDetailsSaveRequest;
import com.ixriria.pbri_new.data.SaveResponse;
import com.ixriria.pbri_new.model.AquaticCount;
import com.ixriria.pbri_new.model.FarmDetail;
import com.ixriria.pbri_new.model.FarmerSurvey;
import com.ixriria.pbri_new.model.LivestockCount;
import com.ixriria.pbri_new.model.ResultResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.service.MyWorkerCostData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requires its host to implement OnFragmentInteractionListener, which onAttach checks. Nearly all
 * form state lives in the FarmDataStore created in onCreateView, so widgets and store stay in step
 * only through the listeners registered there.
 */
public final class FarmDetailsFragment extends android.support.v4.app.Fragment {

    /**
     * Tapping each of these header rows flips its matching detail panel between visible and gone.
     */
    RelativeLayout livestockLayout, aquacultureLayout, farmIncomeLayout, agricultureButtonLayout;
    /**
     * Each check box listener writes "1" when checked and "0" when cleared into the store. The
     * machinery box instead opens a selection dialog on click, and that dialog's OK handler sets
     * the box to match whether the committed list is empty.
     */
    CheckBox sericultureCheckBox, beekeepingCheckBox, crabCheckBox, fishCheckBox, prawnCheckBox, machineryCheckBox;
    /**
     * Each spinner's listener stores the selected position as text, e.g. position 3 becomes "3".
     * The loaded reply puts the positions back by parsing those strings.
     */
    Spinner farmerSoilSpinner, cowSpinner, buffaloSpinner, goatSpinner, sheepSpinner, poultrySpinner;
    /**
     * Static, so these always hold the views from the most recent call to onCreateView(); every call
     * reassigns them.
     */
    public static EditText landholdingField, totalInvestmentField, totalIncomeField;
    Button saveFarmerButton, backButton, saveLivestockButton, cancelLivestockButton, cancelIncomeButton, okIncomeButton, cancelAquacultureButton, okAquacultureButton;
    /**
     * Shows the irrigation yes or no text, and a tap on it asks the irrigation question.
     */
    TextView irrigationTypeView;
    LinearLayout poultryLayout, goatLayout, buffaloLayout, sheepLayout, cowLayout, crabLayout, prawnLayout, fishLayout;
    /**
     * These hold values copied out of the loaded reply before they are written to the store.
     * farmerId is read once in onCreateView, and that copy is sent with every save.
     */
    String irrigationStatus, landholding, totalInvestment, totalIncome, farmerId;
    public static LinearLayout agricultureDetailsLayout, incomeDetailsLayout;
    public static RelativeLayout livestockDetailsLayout, aquacultureDetailsLayout;
    /**
     * Static lists outlive any one fragment instance. Each loaded reply replaces their entries
     * with the farmer's saved ones.
     */
    public static ArrayList<String> selectedIrrigationSources = new ArrayList<>();
    public static ArrayList<String> selectedMachinery = new ArrayList<>();
    /**
     * Raw values from the loaded reply. irrigationSourcesText is later stripped of brackets and
     * split into the sources list.
     */
    String irrigationSourcesText, cowSelection, buffaloSelection, crabFlag, fishFlag, prawnFlag, goatSelection, poultrySelection, sheepSelection, beekeepingFlag, sericultureFlag;
    /**
     * Soil spinner position parsed from the reply. It stays 0 until a numeric value arrives.
     */
    int soilPosition = 0;
    Button cancelButton, okButton;
    TextView crabLabel, prawnLabel, fishLabel;
    /**
     * Created in onCreateView. Every listener in this class reads or writes through it, so it must
     * exist before any widget event fires.
     */
    FarmDataStore farmDataStore;
    List<Object> pendingItems = new ArrayList<>();
    List<Object> pendingMachinery = new ArrayList<>();
    String[] entries = new String[102];
    /**
     * Progress dialog of the most recent online save. hideProgressDialog closes it from both save
     * callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * List inside the irrigation sources dialog, reassigned each time that dialog is built.
     */
    RecyclerView irrigationList;
    View rootView;
    /**
     * The activity as of onCreateView, used for dialogs, toasts and building the store.
     */
    Context context;
    /**
     * Copied from the argument keys "param1" and "param2" in onCreate.
     */
    private String argumentOne;
    private String argumentTwo;

    public FarmDetailsFragment() {
    }

    /**
     * The host activity as the listener. Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener callbacks;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to its
        // container.
        rootView = layoutInflater.inflate(R.layout.fragment_farm_details, viewGroup, false);
            /* Agriculture Layout Settings*/
        agricultureDetailsLayout = rootView.findViewById(R.id.agriculture1);
        okButton = rootView.findViewById(R.id.btnOk);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        backButton = rootView.findViewById(R.id.btnBack);
        saveLivestockButton = rootView.findViewById(R.id.btnSaveLiveStock);
        cancelLivestockButton = rootView.findViewById(R.id.btnCancelLiveStock);
        cancelIncomeButton = rootView.findViewById(R.id.btnCancelIncome);
        okIncomeButton = rootView.findViewById(R.id.btnOkIncome);
        cancelAquacultureButton = rootView.findViewById(R.id.btnCancelAqua);
        okAquacultureButton = rootView.findViewById(R.id.btnOkAqua);
        landholdingField = rootView.findViewById(R.id.landholding);
        farmerSoilSpinner = rootView.findViewById(R.id.farmer_soil);
        irrigationTypeView = rootView.findViewById(R.id.irrigation_type);
        machineryCheckBox = rootView.findViewById(R.id.spinner_machinery);
        totalInvestmentField = rootView.findViewById(R.id.farmer_totalinvestment);
        totalIncomeField = rootView.findViewById(R.id.farmer_totalincome);
        saveFarmerButton = rootView.findViewById(R.id.save_farmerdetails);

        /* Livestock Spinner Settings */
        cowSpinner = rootView.findViewById(R.id.spinner_cow);
        sheepSpinner = rootView.findViewById(R.id.spinner_Sheep);
        goatSpinner = rootView.findViewById(R.id.spinner_Goat);
        buffaloSpinner = rootView.findViewById(R.id.spinner_Buffalo);
        poultrySpinner = rootView.findViewById(R.id.spinner_Poultry);

        /* Aquaculture Checkbox Settings */
        fishLabel = rootView.findViewById(R.id.etFish);
        prawnLabel = rootView.findViewById(R.id.etPrown);
        crabLabel = rootView.findViewById(R.id.etCrab);
        fishCheckBox = rootView.findViewById(R.id.checkFish);
        prawnCheckBox = rootView.findViewById(R.id.checkPrown);
        crabCheckBox = rootView.findViewById(R.id.checkCrab);
        crabLayout = rootView.findViewById(R.id.llCrab);
        cowLayout = rootView.findViewById(R.id.llCow);
        poultryLayout = rootView.findViewById(R.id.llPoultry);
        goatLayout = rootView.findViewById(R.id.llGoat);
        buffaloLayout = rootView.findViewById(R.id.llBuffalo);
        prawnLayout = rootView.findViewById(R.id.llPrawn);
        fishLayout = rootView.findViewById(R.id.llFish);
        sheepLayout = rootView.findViewById(R.id.llSheep);

        agricultureButtonLayout = rootView.findViewById(R.id.agriculture);
        livestockDetailsLayout = rootView.findViewById(R.id.livestock1);
        livestockLayout = rootView.findViewById(R.id.livestock);
        aquacultureDetailsLayout = rootView.findViewById(R.id.aquaculture1);
        aquacultureLayout = rootView.findViewById(R.id.aquaculture);
        incomeDetailsLayout = rootView.findViewById(R.id.farm_income1);
        farmIncomeLayout = rootView.findViewById(R.id.farm_income);

        beekeepingCheckBox = rootView.findViewById(R.id.cbBeekeeping);
        sericultureCheckBox = rootView.findViewById(R.id.cbSericulture);

        // The aquaculture boxes write straight to the store. farmDataStore is assigned further
        // down, which is early enough because these listeners run only on later check changes,
        // including those made when the loaded reply is applied.
        crabCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value;
                if (isChecked)
                    value = "1";
                else value = "0";
                farmDataStore.setCrab(value);
            }
        });

        fishCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value;
                if (isChecked)
                    value = "1";
                else value = "0";
                farmDataStore.setFish(value);
            }
        });

        prawnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value;
                if (isChecked)
                    value = "1";
                else value = "0";
                farmDataStore.setPrawn(value);
            }
        });


        /* Livestock Layout Settings*/

        livestockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the panel between visible and gone.
                livestockDetailsLayout.setVisibility(livestockDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        /* Aquaculture Layout Settings*/

        aquacultureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aquacultureDetailsLayout.setVisibility(aquacultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        /* Income Layout Settings*/

        farmIncomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incomeDetailsLayout.setVisibility(incomeDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });


        // FarmDataStore is built from this context just below, after every view has been looked
        // up.
        context = getActivity();
        farmDataStore = new FarmDataStore(context);
        // Read once. The save button sends this copy, while the details load further down reads
        // the id from the store again.
        farmerId = farmDataStore.getFarmerId();

        // Both livestock buttons only hide the panel. Each spinner value was already stored the
        // moment it was selected, so nothing more needs saving here.
        saveLivestockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                livestockDetailsLayout.setVisibility(View.GONE);
            }
        });

        cancelLivestockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                livestockDetailsLayout.setVisibility(View.GONE);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the fragment in the container only if it is one of these, so a tap never
                // removes some other fragment placed there. commitAllowingStateLoss lets the
                // removal commit even after the activity has saved its state, and in that case the
                // change is not part of that saved state.
                android.support.v4.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.container);
                if (fragment instanceof FarmDetailsFragment) {
                    getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }

        });
        irrigationTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A two-step choice: the first dialog asks yes or no, and Yes opens a second
                // dialog listing irrigation sources.
                AlertDialog.Builder statusBuilder = new AlertDialog.Builder(context);
                statusBuilder.setMessage(getResources().getString(R.string.please_select_irrigation_status));
                statusBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // Built inside the Yes handler, so the sources list is inflated afresh
                        // each time Yes is chosen. Its adapter is given this fragment and the
                        // irrigation sources string array.
                        AlertDialog.Builder sourcesBuilder = new AlertDialog.Builder(context);
                        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_irrigation, null);
                        sourcesBuilder.setView(dialogView);
                        irrigationList = dialogView.findViewById(R.id.recycler);
                        irrigationList.setLayoutManager(new LinearLayoutManager(context));
                        irrigationList.setAdapter(new ArrayCheckboxAdapter(FarmDetailsFragment.this, getResources().getStringArray(R.array.irrigation_sources_array)));
                        final AlertDialog sourcesDialog = sourcesBuilder.create();
                        sourcesDialog.show();
                        // Outside taps are ignored. The OK handler below is what writes the
                        // selection to the store.
                        sourcesDialog.setCanceledOnTouchOutside(false);

                        Button btnOk = dialogView.findViewById(R.id.button2);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The store gets a CropSelection wrapping the static list itself,
                                // or null when nothing is selected. For example, zero sources
                                // stores null rather than an empty selection.
                                if (selectedIrrigationSources.size() > 0) {
                                    CropSelection cropSelection = new CropSelection();
                                    cropSelection.items = selectedIrrigationSources;

                                    farmDataStore.setIrrigationSelection(cropSelection);
                                } else
                                    farmDataStore.setIrrigationSelection(null);
                                sourcesDialog.dismiss();
                            }
                        });
                        // The yes label and the "1" status are set as soon as Yes is chosen,
                        // before and regardless of what the sources dialog later stores.
                        irrigationTypeView.setText(getResources().getString(R.string.irrigation_status_yes));
                        farmDataStore.setIrrigationStatus("1");

                    }
                });
                // No stores "0" and the no label, and leaves the stored sources as they were.
                statusBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        irrigationTypeView.setText(getResources().getString(R.string.irrigation_status_no));
                        farmDataStore.setIrrigationStatus("0");
                    }
                });
                statusBuilder.show();


            }
        });


        saveFarmerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The online or offline path is chosen once per tap, from the network state at
                // that moment.
                if (NetworkUtils.isNetworkAvailable(getContext())) {


                    // setContentView follows show() so the custom layout replaces the content the
                    // dialog sets up when first shown. The transparent window background lets that
                    // layout draw without the dialog's own backdrop.
                    progressDialog = new ProgressDialog(context);
                    progressDialog.show();
                    if (progressDialog.getWindow() != null) {
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    progressDialog.setContentView(R.layout.progress_layout);
                    progressDialog.setIndeterminate(true);
                    // Irrigation status, soil and the livestock, aquaculture and side-line flags
                    // come from the store, while the three amounts are read from the fields
                    // directly.
                    String irrigate_status = farmDataStore.getIrrigationStatus();
                    String landholding = landholdingField.getText().toString();
                    String total_investment = totalInvestmentField.getText().toString();
                    String total_income = totalIncomeField.getText().toString();
                    // The two lists are sent as their ArrayList text, e.g. a list holding Canal
                    // and Tube Well becomes "[Canal, Tube Well]". The loader below undoes exactly
                    // that format by removing brackets and splitting on commas.
                    FarmerDetailsSaveRequest farmerDetailsSaveRequest = new FarmerDetailsSaveRequest(irrigate_status, landholding, String.valueOf(selectedMachinery), farmDataStore.getSoil(),
                            farmDataStore.getBeekeeping(), String.valueOf(selectedIrrigationSources), total_income, total_investment, farmerId, "1",
                            farmDataStore.getBuffalo(), farmDataStore.getCow(), farmDataStore.getCrab(), farmDataStore.getFish(),
                            farmDataStore.getGoat(), farmDataStore.getPoultry(), farmDataStore.getPrawn(), farmDataStore.getSheep(), farmDataStore.getSericulture());
                    // Both outcomes close the progress dialog first.
                    ApiClient.getService().dopostfarmerdetails1(farmerDetailsSaveRequest).enqueue(new Callback<SaveResponse>() {
                        @Override
                        public void onResponse(Call<SaveResponse> call, Response<SaveResponse> response) {
                            hideProgressDialog();
                            // A reply without a body ends with only the dialog closed. A toast
                            // appears only when status is true.
                            if (response.body() == null) return;
                            if (response.body().status.equals(Boolean.TRUE)) {
                                Toast.makeText(getContext(), "SuccessFully Data Syc to Server", Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveResponse> call, Throwable t) {
                            // A failed post shows a short toast and nothing else. Unlike the
                            // offline branch, no background job is scheduled.
                            hideProgressDialog();
                            Toast.makeText(getContext(), "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();

                        }

                    });
                } else {
                    // Offline: bump the pending-sync counter and queue a background sync for when a network is connected.
                    Toast.makeText(context, "Your Data Suuccessfully Saved...It will Sync to Server Automatically when You will Connect to Internet", Toast.LENGTH_LONG).show();
                    // A store of its own, not the field, serves the rest of the offline branch.
                    FarmDataStore offlineStore = new FarmDataStore(context);
                    // The counter is stored as text. Empty means no pending saves yet, so it
                    // becomes 1, while "3" becomes 4. The stored text must be numeric or empty for
                    // Integer.valueOf to parse it.
                    if (!offlineStore.getItemCount().equals("")) {
                        int count = Integer.valueOf(offlineStore.getItemCount());
                        Home.pendingCount = count + 1;
                    } else Home.pendingCount = 1;
                    // Home.pendingCount and the stored text are kept equal, and Home's static
                    // itemCountView is set to that same text.
                    offlineStore.setItemCount(String.valueOf(Home.pendingCount));
                    Home.itemCountView.setText(offlineStore.getItemCount());
                    // The job may start only while a network is connected, and until then
                    // WorkManager holds it.
                    androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
                    androidx.work.Constraints constraints = constraintsBuilder.build();
                    androidx.work.OneTimeWorkRequest workRequest = new androidx.work.OneTimeWorkRequest.Builder(MyWorkerCostData.class)
                            .setConstraints(constraints).addTag("multiple").build();
                    // Each offline tap enqueues its own one-time request tagged "multiple", so
                    // three offline saves queue three requests.
                    androidx.work.WorkManager.getInstance().enqueue(workRequest);

                }
            }

        });

        agricultureButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agricultureDetailsLayout.setVisibility(agricultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Cancel and OK both flip the agriculture panel rather than only hiding it. The edits
        // inside were stored as they were made, so neither button changes data.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agricultureDetailsLayout.setVisibility(agricultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agricultureDetailsLayout.setVisibility(agricultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // As in the agriculture panel, both income buttons flip visibility. The amounts were
        // already written to the store by the text watchers.
        cancelIncomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incomeDetailsLayout.setVisibility(incomeDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        okIncomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                incomeDetailsLayout.setVisibility(incomeDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            }
        });

        // The aquaculture buttons also flip the panel, and each check box wrote its value when it
        // changed.
        cancelAquacultureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aquacultureDetailsLayout.setVisibility(aquacultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        okAquacultureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aquacultureDetailsLayout.setVisibility(aquacultureDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        // Tapping a livestock row opens that spinner's drop-down, as if the spinner itself had
        // been tapped.
        cowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cowSpinner.performClick();
            }
        });
        buffaloLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buffaloSpinner.performClick();
            }
        });
        goatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goatSpinner.performClick();
            }
        });
        sheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheepSpinner.performClick();
            }
        });
        poultryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                poultrySpinner.performClick();
            }
        });
        // Side-line flags, stored as "1" or "0" like the aquaculture boxes.
        beekeepingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                String value;
                if (isChecked)
                    value = "1";
                else value = "0";
                farmDataStore.setBeekeeping(value);
            }
        });
        sericultureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                String value;
                if (isChecked)
                    value = "1";
                else value = "0";
                farmDataStore.setSericulture(value);
            }
        });
        // The "No Internet Connection!!" alert is set up only when NetworkUtils.isNetworkAvailable
        // returns false.
        if (!NetworkUtils.isNetworkAvailable(context))
            rc.a(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    // Setting Dialog Message
                    alertDialogBuilder.setMessage("No Internet Connection!!");
                    // Setting OK Button
                    alertDialogBuilder.setPositiveButton("OK", null);
                    alertDialogBuilder.show();

                }
            });
        // Spinner listeners store the position, not the item text, e.g. picking the third soil
        // item stores "2". Android spinners usually report their initial selection too, so
        // position 0 can be stored before the user touches them.
        farmerSoilSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                farmDataStore.setSoil(String.valueOf(position));

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    });
        cowSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                farmDataStore.setCow(String.valueOf(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent){

        }
    });
        buffaloSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                farmDataStore.setBuffalo(String.valueOf(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent){

        }
    });
        goatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                farmDataStore.setGoat(String.valueOf(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent){

        }
    });
        poultrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                farmDataStore.setPoultry(String.valueOf(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent){

        }
    });
        sheepSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                farmDataStore.setSheep(String.valueOf(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent){

        }
    });
        // A click also toggles the box itself, and the OK handler below then sets it to match the
        // committed list.
        machineryCheckBox.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                AlertDialog.Builder machineryBuilder = new AlertDialog.Builder(context);
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.alert_dialog_irrigation, null);
                machineryBuilder.setView(dialogView);
                RecyclerView machineryList = dialogView.findViewById(R.id.recycler);
                machineryList.setLayoutManager(new LinearLayoutManager(context));
                // Same dialog layout as irrigation, with a different adapter class and the
                // machinery string array.
                machineryList.setAdapter(new StringCheckboxAdapter(FarmDetailsFragment.this, getResources().getStringArray(R.array.machinary_array)));


                final AlertDialog dialog = machineryBuilder.create();
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);

                Button btnOk = dialogView.findViewById(R.id.button2);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty list checks the box and stores the selection. An empty one
                        // clears the box and stores null.
                        if (selectedMachinery.size() > 0) {
                            machineryCheckBox.setChecked(true);
                            CropSelection cropSelection = new CropSelection();
                            cropSelection.items = selectedMachinery;
                            farmDataStore.setMachinerySelection(cropSelection);
                        } else {
                            machineryCheckBox.setChecked(false);
                            farmDataStore.setMachinerySelection(null);
                        }
                        dialog.dismiss();
                    }
                });

            }
        });
        // Each watcher copies the full field text into the store on every change, so the store
        // holds what is on screen. setText from the loaded reply goes through here as well.
        landholdingField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                farmDataStore.setLandholding(landholdingField.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        totalInvestmentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                farmDataStore.setTotalInvestment(totalInvestmentField.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        totalIncomeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                farmDataStore.setTotalIncome(totalIncomeField.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shown before the details request. Every path of the reply, including the catch and
        // onFailure, dismisses it.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        String id = farmDataStore.getFarmerId();

        // The call is asynchronous: onCreateView returns the view before the reply arrives, and
        // the reply then fills the store and the widgets.
        ApiClient.getService().getFarmerDetails(new FarmerDetailsRequest(id)).enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                try {
                    if (response.body() != null) {
                        // Only a true status is applied. A false status or a missing body leaves
                        // the widgets as inflated.
                        if (response.body().status.equals(true)) {
                            FarmerSurvey survey = response.body().list;
                            List<FarmDetail> agriculture = survey.farmDetails;
                            LivestockCount livestock = survey.livestocks;
                            AquaticCount aquaticCount = survey.aquaculture;
                            // Sources and machinery of an earlier load, or of another farmer, go.
                            selectedIrrigationSources.clear();
                            selectedMachinery.clear();
                            // Only the first farm detail is used. An empty list throws, which the
                            // outer catch handles by dismissing the dialog with a message.
                            FarmDetail details = agriculture.get(0);
                            landholding = details.agricultureLandholding;
                            totalInvestment = details.farmTotalInvestment;
                            totalIncome = details.farmTotalIncome;
                            irrigationStatus = details.agricultureIrrigation;
                            irrigationSourcesText = details.farmIrrigatedVal;
                            sericultureFlag = details.sericulture;
                            beekeepingFlag = details.beekeeping;
                            // A null livestocks or aquaculture object throws here, and the outer
                            // catch handles it.
                            cowSelection = livestock.noOfCows;
                            goatSelection = livestock.noOfGoats;
                            buffaloSelection = livestock.noOfBuffallow;
                            poultrySelection = livestock.noOfPoultry;
                            sheepSelection = livestock.noOfSheep;
                            fishFlag = aquaticCount.noOfFish;
                            crabFlag = aquaticCount.noOfCrab;
                            prawnFlag = aquaticCount.noOfPrawn;


                            // The reply's values go into the store first. The widget updates
                            // further down read them back from the store, so store and screen
                            // agree.
                            farmDataStore.setBeekeeping(beekeepingFlag);
                            farmDataStore.setSericulture(sericultureFlag);
                            farmDataStore.setFish(fishFlag);
                            farmDataStore.setCrab(crabFlag);
                            farmDataStore.setPrawn(prawnFlag);


                            farmDataStore.setIrrigationStatus(irrigationStatus);


                            farmDataStore.setLandholding(landholding);
                            // Stored raw, brackets included, before the text is cleaned below.
                            farmDataStore.setIrrigatedVal(irrigationSourcesText);
                            farmDataStore.setCow(cowSelection);
                            farmDataStore.setGoat(goatSelection);
                            farmDataStore.setBuffalo(buffaloSelection);
                            farmDataStore.setPoultry(poultrySelection);
                            farmDataStore.setSheep(sheepSelection);
                            farmDataStore.setTotalInvestment(totalInvestment);
                            farmDataStore.setTotalIncome(totalIncome);

                            // Brackets and the spaces around commas are removed, then the text is
                            // split on commas. E.g. "[Canal, Tube Well]" becomes
                            // "Canal,Tube Well" and then ["Canal", "Tube Well"].
                            irrigationSourcesText = irrigationSourcesText.replaceAll("\\[", "").replaceAll("\\]", "");
                            irrigationSourcesText = irrigationSourcesText.replaceAll("\\s*,\\s*", ",").trim();
                            ArrayList<String> savedSources = new ArrayList<String>(Arrays.asList(irrigationSourcesText.split(",")));
                            // "[]" leaves "", which splits to [""]; that blank entry is no source.
                            savedSources.remove("");

                            for (int i = 0; i < savedSources.size(); i++) {
                                String source = savedSources.get(i);
                                // An entry already in the list is not added again.
                                if (!selectedIrrigationSources.contains(source))
                                    selectedIrrigationSources.add(source);
                            }
                            // Stored back in list-text form, e.g. "[Canal, Tube Well]", the same
                            // form the save request sends.
                            farmDataStore.setSelectedIrrigationSources(String.valueOf(selectedIrrigationSources));

                            try {
                                // soilPosition receives the parsed agricultureSoil value. A
                                // non-numeric value leaves the stored soil unchanged.
                                soilPosition = Integer.parseInt(details.agricultureSoil);
                                farmDataStore.setSoil(soilPosition + "");
                            }
                            catch(Exception e){

                            }

                            // Machinery text is cleaned like the sources, but this cleaned,
                            // comma-joined form is what the store gets, e.g. "[A, B]" is stored as
                            // "A,B".
                            String machineryData = details.agricultureMachinery;
                            machineryData = machineryData.replaceAll("\\[", "").replaceAll("\\]", "");
                            machineryData = machineryData.replaceAll("\\s*,\\s*", ",").trim();
                            farmDataStore.setSelectedMachinery(machineryData);
                            // Unlike the sources list, which is refilled in place, the static
                            // field now points at a new list object. Anything holding the earlier
                            // list object keeps its old entries.
                            selectedMachinery = new ArrayList<String>(Arrays.asList(machineryData.split(",")));
                            selectedMachinery.remove("");
                            // Duplicates are dropped through a HashSet, so A,A,B becomes two
                            // entries, in the set's iteration order rather than the server's.
                            HashSet<String> uniqueMachinery = new HashSet<>();
                            uniqueMachinery.addAll(selectedMachinery);
                            selectedMachinery.clear();
                            selectedMachinery.addAll(uniqueMachinery);
                            // Shows the resulting list as text, e.g. "[A, B]", or "[]" when there
                            // is none.
                            AppUtils.showToast(context, selectedMachinery.toString());


                            // The dialog closes before the widgets are filled. An exception while
                            // filling them still reaches the outer catch, and dismissing an
                            // already closed dialog there does nothing more.
                            dialog.dismiss();
                            // A null or non-numeric soil value leaves the spinner where it is.
                            if (farmDataStore.getSoil() != null) {
                                try {
                                    farmerSoilSpinner.setSelection(Integer.parseInt(farmDataStore.getSoil()));
                                } catch (Exception e) {
                                }
                            }
                            // "1" shows the yes text and any other non-empty value shows the no
                            // text. An empty value leaves the label untouched.
                            if (!farmDataStore.getIrrigationStatus().isEmpty()) {
                                if (farmDataStore.getIrrigationStatus().equals("1"))
                                    irrigationTypeView.setText(getResources().getString(R.string.irrigation_status_yes));
                                else
                                    irrigationTypeView.setText(getResources().getString(R.string.irrigation_status_no));
                            }
                            if (farmDataStore.getLandholding() != null)
                                landholdingField.setText(farmDataStore.getLandholding());
                            // Only "1" checks a box, and nothing here clears one, so for any other
                            // value the box stays as inflated. Checking a box runs its listener,
                            // which writes "1" again.
                            if (farmDataStore.getFish().equals("1"))
                                fishCheckBox.setChecked(true);
                            if (farmDataStore.getCrab().equals("1"))
                                crabCheckBox.setChecked(true);
                            if (farmDataStore.getPrawn().equals("1"))
                                prawnCheckBox.setChecked(true);
                            // Each parse is wrapped on its own, so one bad livestock value leaves
                            // only that spinner unset.
                            try {
                                cowSpinner.setSelection(Integer.parseInt(farmDataStore.getCow()));
                            } catch (Exception e) {
                            }
                            try {
                                buffaloSpinner.setSelection(Integer.parseInt(farmDataStore.getBuffalo()));
                            } catch (Exception e) {
                            }
                            try {
                                poultrySpinner.setSelection(Integer.parseInt(farmDataStore.getPoultry()));
                            } catch (Exception e) {
                            }
                            try {
                                goatSpinner.setSelection(Integer.parseInt(farmDataStore.getGoat()));
                            } catch (Exception e) {
                            }

                            try {
                                sheepSpinner.setSelection(Integer.parseInt(farmDataStore.getSheep()));
                            } catch (Exception e) {
                            }


                            if (farmDataStore.getTotalInvestment() != null)
                                totalInvestmentField.setText(farmDataStore.getTotalInvestment());
                            if (farmDataStore.getTotalIncome() != null)
                                totalIncomeField.setText(farmDataStore.getTotalIncome());
                            // Beekeeping and sericulture are null-checked before the comparison,
                            // unlike the aquaculture flags above.
                            if (farmDataStore.getBeekeeping() != null)
                                if (farmDataStore.getBeekeeping().equals("1"))
                                    beekeepingCheckBox.setChecked(true);
                            if (farmDataStore.getSericulture() != null)
                                if (farmDataStore.getSericulture().equals("1"))
                                    sericultureCheckBox.setChecked(true);


                        } else {
                            // A false status closes the dialog and asks for a retry.
                            dialog.dismiss();
                            AppUtils.showToast(context, "try again");
                        }
                    } else {
                        dialog.dismiss();
                        AppUtils.showToast(context, "please try again");
                    }
                } catch (Exception e) {
                    // Any exception above, such as one from an empty farm-details list, ends here
                    // with the dialog closed.
                    dialog.dismiss();
                    Toast.makeText(context, "please fill the data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
                // On a network failure the form keeps whatever the widgets and store already held.
                dialog.dismiss();
                Toast.makeText(context, "please fill the data", Toast.LENGTH_SHORT).show();
            }
        });


        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException naming the host.
        if (context instanceof OnFragmentInteractionListener) {
            callbacks = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and with none both fields stay null.
        if (getArguments() != null) {
            argumentOne = getArguments().getString("param1");
            argumentTwo = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer refers to its host.
        callbacks = null;
    }

    public final void hideProgressDialog() {
        // Does nothing when no save dialog exists or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();

        }
    }

    /**
     * Must be implemented by the activity hosting this fragment.
     */
    public interface OnFragmentInteractionListener {

    }
}
