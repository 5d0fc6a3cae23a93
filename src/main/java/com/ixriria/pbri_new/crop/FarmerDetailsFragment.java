/*
 * Shows a farmer's profile as an editable form and keeps a local FarmDataStore in step with it. On
 * view creation it binds the widgets, wires the date picker, the state and district spinners and
 * the count spinners, and starts a server fetch whose result is written into the store and the
 * fields. After the fetch, or when it fails, showStoredValues refills the form from the store and
 * addTextWatchers makes later typing write straight back to it. Saving validates the name and
 * email, then either posts the stored values through saveFarmer or, when offline, raises the
 * pending count and queues a background worker. The district list and many widgets are static
 * fields, so they are shared by every instance of this fragment and are reassigned on each
 * onCreateView.
 */
package com.ixriria.pbri_new.crop;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.DistrictInfo;
import com.ixriria.pbri_new.FarmerData;
import com.ixriria.pbri_new.FarmerResponse;
import com.ixriria.pbri_new.NetworkUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.activity.FarmerProfile;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.activity.ScannedBarcodeActivity;
import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.data.FarmerDetails;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.data.FarmerRecord;
import com.ixriria.pbri_new.data.StatusOnlyResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.service.MyWorker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FarmerDetailsFragment extends android.support.v4.app.Fragment
{
    LinearLayout maleLayout,femaleLayout,childrenLayout,personnelLayout;
    Context context;
    Button saveButton,dateOkButton,backButton;
    TextView scanTextView;
    private OnFragmentInteractionListener listener;
    private String param1Value,param2Value;

    /**
     * Local key-value store that every listener, watcher and server callback reads and writes;
     * saveFarmer builds its request mostly from it, not from the widgets.
     */
    FarmDataStore store;

    /**
     * Names shown in the profile header; districtName is set from the current district list when
     * the stored district id is found in it.
     */
    String stateName= "",districtName="";
    RelativeLayout datePickerLayout,scanAadhaarLayout;

    DatePicker datePicker;

   /**
    * Static, so these views outlive any one fragment instance and are overwritten by the next
    * onCreateView.
    */
   public static RelativeLayout detailsLayout;
    public static RelativeLayout familyMembersLayout;

  /**
   * Backing list for the district spinner: entry 0 is a placeholder and the rest are the districts
   * of the selected state, rebuilt on every state selection. The adapter holds this same list, so
   * spinner positions and list indexes always match.
   */
  public static List<DistrictInfo> districts= new ArrayList<>();

   public static List<DistrictInfo> districtList2;

    String photoUrl;

public static EditText associatedFarmersInput;
             public static    EditText nameInput,emailInput,dobInput,ageInput,aadhaarInput,pincodeInput2,addressInput,villageInput,mandalInput,landmarkInput,whatsappNumberInput;
                public static Spinner genderSpinner,stateSpinner,citySpinner,casteSpinner,religionSpinner,educationSpinner;
    public static Spinner spinnerMale,spinnerFemale,spinnerChildren;

    /**
     * Bound to the same view id as pincodeInput2, so both fields refer to one widget in the
     * inflated layout.
     */
    public static EditText pincodeInput;
    String maleCountValue,femaleCountValue,childrenCountValue;

    String aadhaarValue,dobValue, casteCategoryValue,whatsappValue,religionValue,emailValue,genderValue,educationValue;
    public static String ageValue;
    public static String villageValue;
    public static String mandalValue;
   static public String landmarkValue;
    String addressValue, pincodeValue;
    public static boolean flagA=true,flagB=true,flagC=true;
    public static String profileStateId;
    public static String profileDistrictId;
    public static String[] optionLabels={"\u0430\u00a4\u0406\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u2014",
            "\u0430\u00a4\u0404\u0430\u0490\u0403\u0430\u00a4\u00b0\u0430\u0490\u0403\u0430\u00a4\u00b7",
            "\u0430\u00a4\u00ae\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u0406\u0430\u00a4\u0455"};

    public static List<FarmerRecord> familyMembers = new ArrayList<>();

    /**
     * Created by saveFarmer for each save and closed through dismissProgress.
     */
    ProgressDialog progressDialog;

    String text="";
    String[] choiceLabels={"\u0430\u00a4\u00b6\u0430\u00a4\u0455\u0430\u00a4\u00b0\u0430\u0490\u0402\u0430\u00a4\u00b0\u0430\u00a4\u0457\u0430\u00a4\u2022 \u0430\u00a4\u00b5\u0430\u00a4\u0457\u0430\u00a4\u2022\u0430\u00a4\u0406\u0430\u00a4\u0455\u0430\u00a4\u201a\u0430\u00a4\u2014\u0430\u00a4\u00a4\u0430\u00a4\u0455",
            "\u0430\u00a4\u2116\u0430\u00a4\u0455\u0430\u00a4\u0403",
            "\u0430\u00a4\u0401\u0430\u00a4\u2116\u0430\u0490\u0402\u0430\u00a4\u201a"};
    String[] entryLabels={"\u0430\u00a4\u045a\u0430\u00a4\u0455\u0430\u00a4\u00a4\u0430\u00a4\u0457 \u0430\u00a4\u00b6\u0430\u0490\u040c\u0430\u00a4\u00b0\u0430\u0490\u2021\u0430\u00a4\u0408\u0430\u0490\u0402",
            "\u0430\u00a4\u0451\u0430\u00a4\u0455\u0430\u00a4\u00ae\u0430\u00a4\u0455\u0430\u00a4\u0401\u0430\u0490\u040c\u0430\u00a4\u0407",
            "\u0430\u00a4\u2026\u0430\u00a4\u0401\u0430\u0490\u040c\u0430\u00a4\u0407 \u0430\u00a4\u0404\u0430\u00a4\u0457\u0430\u00a4\u203a\u0430\u00a4\u040e\u0430\u00a4\u0458\u0430\u00a4\u0455 \u0430\u00a4\u00b5\u0430\u00a4\u00b0\u0430\u0490\u040c\u0430\u00a4\u2014",
            "\u0430\u00a4\u2026\u0430\u00a4\u0401\u0430\u0490\u0403\u0430\u00a4\u0451\u0430\u0490\u201a\u0430\u00a4\u0459\u0430\u00a4\u0457\u0430\u00a4\u00a4 \u0430\u00a4\u045a\u0430\u00a4\u0455\u0430\u00a4\u00a4\u0430\u00a4\u0457",
            "\u0430\u00a4\u2026\u0430\u00a4\u0401\u0430\u0490\u0403\u0430\u00a4\u0451\u0430\u0490\u201a\u0430\u00a4\u0459\u0430\u00a4\u0457\u0430\u00a4\u00a4 \u0430\u00a4\u045a\u0430\u00a4\u0401\u0430\u00a4\u045a\u0430\u00a4\u0455\u0430\u00a4\u00a4\u0430\u00a4\u0457"};
    String[] itemLabels={"\u0430\u00a4\u00a7\u0430\u00a4\u00b0\u0430\u0490\u040c\u0430\u00a4\u00ae",
            "\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u0401\u0430\u0490\u040c\u0430\u00a4\u00a6\u0430\u0490\u201a",
            "\u0430\u00a4\u00ae\u0430\u0490\u0403\u0430\u00a4\u0451\u0430\u0490\u040c\u0430\u00a4\u0406\u0430\u00a4\u0457\u0430\u00a4\u00ae",
            "\u0430\u00a4\u0451\u0430\u00a4\u0457\u0430\u00a4\u2013",
            "\u0430\u00a4\u2021\u0430\u00a4\u0451\u0430\u00a4\u0455\u0430\u00a4\u20ac",
            " \u0430\u00a4\u00ac\u0430\u0490\u0403\u0430\u00a4\u00a6\u0430\u0490\u040c\u0430\u00a4\u00a7",
            "\u0430\u00a4\u045a\u0430\u0490\u20ac\u0430\u00a4\u0401"};
    String[] valueLabels={"\u0430\u00a4\u0451\u0430\u00a4\u0455\u0430\u00a4\u00ae\u0430\u00a4\u0455\u0430\u00a4\u045a\u0430\u00a4\u0457\u0430\u00a4\u2022 \u0430\u00a4\u0451\u0430\u0490\u040c\u0430\u00a4\u0490\u0430\u00a4\u0457\u0430\u00a4\u00a4\u0430\u00a4\u0457 ",
            "\u0430\u00a4\u2014\u0430\u00a4\u00b0\u0430\u0490\u0402\u0430\u00a4\u00ac\u0430\u0490\u0402 \u0430\u00a4\u00b0\u0430\u0490\u2021\u0430\u00a4\u2013\u0430\u00a4\u0455 \u0430\u00a4\u0451\u0430\u0490\u2021 \u0430\u00a4\u0409\u0430\u00a4\u0404\u0430\u00a4\u00b0",
            "\u0430\u00a4\u2014\u0430\u00a4\u00b0\u0430\u0490\u0402\u0430\u00a4\u00ac\u0430\u0490\u0402 \u0430\u00a4\u00b0\u0430\u0490\u2021\u0430\u00a4\u2013\u0430\u00a4\u0455 \u0430\u00a4\u0451\u0430\u0490\u2021 \u0430\u00a4\u0401\u0430\u0490\u0402\u0430\u00a4\u0459\u0430\u0490\u2021"};
    String[] fieldLabels={"\u0430\u00a4\u00ae\u0430\u0490\u040a\u0430\u00a4\u0451\u0430\u00a4\u00ae \u0430\u00a4\u2022\u0430\u00a4\u0455 \u0430\u00a4\u00ab\u0430\u00a4\u0451\u0430\u00a4\u0406",
            "\u0430\u00a4\u2013\u0430\u00a4\u00b0\u0430\u0490\u0402\u0430\u00a4\u00ab",
            "\u0430\u00a4\u00b0\u0430\u00a4\u00ac\u0430\u0490\u0402",
            "\u0430\u00a4\u2014\u0430\u0490\u040c\u0430\u00a4\u00b0\u0430\u0490\u0402\u0430\u00a4\u00b7\u0430\u0490\u040c\u0430\u00a4\u00ae\u0430\u00a4\u2022\u0430\u00a4\u0455\u0430\u00a4\u0406\u0430\u0490\u0402\u0430\u00a4\u0401 \u0430\u00a4\u00ab\u0430\u00a4\u0451\u0430\u00a4\u0406"};
    String[] listLabels={"\u0430\u00a4\u045a\u0430\u0490\u20ac\u0430\u00a4\u00b5 \u0430\u00a4\u2030\u0430\u00a4\u00b0\u0430\u0490\u040c\u0430\u00a4\u00b5\u0430\u00a4\u00b0\u0430\u00a4\u2022 \u0430\u00a4\u2022\u0430\u0490\u2021 \u0430\u00a4\u0451\u0430\u0490\u040c\u0430\u00a4\u00b0\u0430\u0490\u2039\u0430\u00a4\u00a4",
            "\u0430\u00a4\u0451\u0430\u0490\u040c\u0430\u00a4\u00b5\u0430\u00a4\u201a\u0430\u00a4\u0407",
            "\u0430\u00a4\u00ac\u0430\u00a4\u0455\u0430\u00a4\u2116\u0430\u00a4\u00b0\u0430\u0490\u0402"};

    /**
     * Cancels the save dialog only when one exists and is still on screen, so calling it twice or
     * before any save does nothing.
     */
    public final void dismissProgress()
    {
        if (progressDialog!=null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    /**
     * Inflates the form, wires every listener, starts the asynchronous profile fetch and returns
     * the view before that fetch completes.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View viewMain = inflater.inflate(R.layout.fragment_home, container, false);
        scanTextView=viewMain.findViewById(R.id.btnScan);
        // Kept for Toasts and dialogs created later inside callbacks.
        context = getActivity();
        backButton=viewMain.findViewById(R.id.btnBack);
        store=new FarmDataStore(getActivity());
        associatedFarmersInput=viewMain.findViewById(R.id.edFarmersAssociated);
        scanAadhaarLayout=viewMain.findViewById(R.id.llScanAadhar);
        saveButton =viewMain.findViewById(R.id.save_farmerdetails);

        detailsLayout =viewMain.findViewById(R.id.rel_layout_details2);
        personnelLayout=viewMain.findViewById(R.id.rel_layout_PersonnelDetails2);
        familyMembersLayout =viewMain.findViewById(R.id.rel_layout_FamilyMembers2);

        emailInput =viewMain.findViewById(R.id.farmer_emailid);
        whatsappNumberInput =viewMain.findViewById(R.id.farmer_wmobileno);

        nameInput =viewMain.findViewById(R.id.input_name);
        dobInput =viewMain.findViewById(R.id.dob);
      aadhaarInput=viewMain.findViewById(R.id.aadhaar_no);

        // Both lookups use the same id, so the text watcher added to pincodeInput also records
        // text set through pincodeInput2.
        pincodeInput=viewMain.findViewById(R.id.farmer_pincode);
        addressInput=viewMain.findViewById(R.id.farmer_address);
        pincodeInput2 =viewMain.findViewById(R.id.farmer_pincode);

       genderSpinner =viewMain.findViewById(R.id.spinner_gender);
       spinnerMale =viewMain.findViewById(R.id.spinner_male);
       spinnerFemale =viewMain.findViewById(R.id.spinner_Female);
        spinnerChildren =viewMain.findViewById(R.id.spinner_Children);

          religionSpinner =viewMain.findViewById(R.id.farmer_religion);
           casteSpinner =viewMain.findViewById(R.id.caste_category);
           educationSpinner=viewMain.findViewById(R.id.farmer_education);
     stateSpinner =viewMain.findViewById(R.id.farmer_state);
     citySpinner =viewMain.findViewById(R.id.farmer_city);

     ageInput =viewMain.findViewById(R.id.farmer_age);

     villageInput =viewMain.findViewById(R.id.farmer_village);
     mandalInput =viewMain.findViewById(R.id.mandal_name);
     landmarkInput =viewMain.findViewById(R.id.landmark);

     maleLayout =viewMain.findViewById(R.id.llMale);
     femaleLayout =viewMain.findViewById(R.id.llFemale);
     childrenLayout =viewMain.findViewById(R.id.llChildren);


        // Each count row forwards its tap to its spinner, so tapping anywhere in the row opens
        // that spinner's dropdown.
        maleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerMale.performClick();
            }
        });
        femaleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerFemale.performClick();
            }
        });
        childrenLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerChildren.performClick();
            }
        });

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

         datePicker=viewMain.findViewById(R.id.datePicker);
         datePickerLayout=viewMain.findViewById(R.id.relative_layout);
         dateOkButton=viewMain.findViewById(R.id.btnOk);

        // The picker panel stays hidden until the date-of-birth field is tapped and is hidden
        // again by its OK button.
        datePickerLayout.setVisibility(View.GONE);
        dobInput.setOnClickListener(new OnClickListener() {
            @Override
           public void onClick(View view) {
                datePickerLayout.setVisibility(View.VISIBLE);
            }
        });

        dateOkButton.setOnClickListener(new OnClickListener() {
            @Override
           public void onClick(View view) {
                // DatePicker months are zero-based, so one is added before formatting; for example
                // index 2 with day 5 in 2001 becomes month 3.
                int day=datePicker.getDayOfMonth();
                int month = datePicker.getMonth()+1;
                int year = datePicker.getYear();
                String paddedMonth= String.valueOf(month);
                String paddedDay=String.valueOf(day);
                // Day and month are zero-padded to two digits, so the example above gives the text
                // 2001-03-05.
                if(month<10)
                    paddedMonth= "0"+ String.valueOf(month);


                if(day<10)
                 paddedDay= "0"+ String.valueOf(day);


                String dob=year+"-"+paddedMonth+"-"+paddedDay;

                dobInput.setText(dob);
                datePickerLayout.setVisibility(View.GONE);

                // calculateAge is given the zero-based month again and returns text, which is
                // parsed here; a non-numeric result would throw inside the click handler.
                int finalAge=Integer.parseInt(AppUtils.calculateAge(year, month - 1, day));
                // The chosen date is stored even when the age is rejected below, so the store can
                // hold a date with an empty age.
                new FarmDataStore(getActivity()).setDob(String.valueOf(dob));
                // Only ages from 11 to 99 are kept; anything outside that range clears both the
                // age field and the stored age.
                if(finalAge>10 && finalAge<100) {
                    ageInput.setText(String.valueOf(finalAge));

                    new FarmDataStore(getActivity()).setAge(String.valueOf(finalAge));

                }else{
                    ageInput.setText("");
                    new FarmDataStore(getActivity()).setAge("");

                }
            }
        });

        // Restores the last chosen state when a non-zero position was stored; position 0 keeps the
        // spinner's default and any exception is ignored.
        try {
            if (store.getStatePosition()!=0)
                stateSpinner.setSelection(store.getStatePosition());
        }catch (Exception e){}

      // Android also reports the initial selection through this listener, so it runs once on first
      // layout as well as on user changes.
      stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
          public void onItemSelected(AdapterView<?> parent, View view,
           int position, long id) {

                // The state position is stored as the state itself; saveFarmer later sends this
                // position as the state value.
                store.setStatePosition(position);

             // The shared list is emptied and the adapter detached before refilling, so districts
             // of the previously chosen state do not remain.
             if (districts.size()>0)
             {
                 districts.clear();
                 citySpinner.setAdapter(null);
             }
                // A placeholder entry holding only the localized prompt is put at index 0, so real
                // districts start at position 1.
                DistrictInfo districtDefault = new DistrictInfo();
                districtDefault.districtName=getResources().getString(R.string.Select_District);
                districts.add(0,districtDefault);

                try {
                    // The display mode selects which language copy of each district to keep: when
                    // it equals the fixed string below only entries tagged hindi are added,
                    // otherwise only entries tagged eng.
                    String displayMode= store.getDisplayMode();

                       for (int i = 0; i < Home.districts.size(); i++) {
                        String stateId=Home.districts.get(i).stateId;
                        String districtLanguage=Home.districts.get(i).districtLang;
                        if (displayMode.equalsIgnoreCase("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402")){

                            // A district belongs to the selected state when its stateId text
                            // equals the spinner position; for example position 3 keeps entries
                            // whose stateId is "3".
                            if(stateId.equals(String.valueOf(position))&& (districtLanguage.equalsIgnoreCase("hindi")))
                            {
                                districts.add(Home.districts.get(i));
                            }
                        } else {
                            if(stateId.equals(String.valueOf(position))&& (districtLanguage.equalsIgnoreCase("eng")))
                            {
                                districts .add( Home.districts.get(i));

                            }
                        }
                    }

                        if (districts!=null)
                        {
                            // A fresh adapter over the shared list is installed on every state
                            // change.
                            DistrictSpinnerAdapter adapter = new DistrictSpinnerAdapter(getContext(), districts);
                            citySpinner.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            // Re-selects the stored district if it is in the new list and shows
                            // its name in the profile header; the first match wins, and no match
                            // leaves the placeholder selected.
                            for(int k=0;k<districts.size();k++){

                                String districtId=districts.get(k).districtId;
                                String storedDistrictId= store.getDistrictId();

                                if (storedDistrictId.equalsIgnoreCase(districtId))
                                {
                                    citySpinner.setSelection(k);
                                     districtName=districts.get(k).districtName;
                                    FarmerProfile.cityView.setText(districtName);


                                    break;
                                }
                            }
                    }


                    }

                catch (Exception e){

                }



             }
             @Override
             public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                   // Position indexes the same shared list the adapter shows, so the stored id is
                   // that of the visible entry, including the placeholder at position 0.
                   store.setDistrictId(String.valueOf(districts.get(position).districtId));

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty name stops the save with both a field error and a Toast.
                if (nameInput.getText().toString().isEmpty()) {
                    nameInput.setError("Please Enter Farmer Name");

                    Toast.makeText(getContext(), "Please Enter the Name", Toast.LENGTH_LONG).show();
                    return;
                }
                if (emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")||emailInput.getText().toString().length()<=0||emailInput.getText().toString().matches("[A-ZA-Z0-9._-]+@[A-Z]+\\.+[A-Z]+")) {

                }else {
                    Toast.makeText(getContext(), "If You are Entering Email Id Then It should be Valid", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only when a network is reported does the save go to the server right away;
                // otherwise it is counted as pending and handed to a background worker.
                if(NetworkUtils.isNetworkAvailable(getContext()))
                {

                    // An empty WhatsApp number is allowed; a non-empty one needs at least ten
                    // characters, so 98765 only shows a Toast and nothing is saved.
                    if (whatsappNumberInput.getText().toString().equals("")) {
                        saveFarmer();

                    } else if (whatsappNumberInput.getText().toString().length() < 10) {

                        AppUtils.showToast(context, "please enter right whatsapp number");

                    }else
                    {
                        saveFarmer();
                    }

                }else
                {

                    // The offline message is shown before any counting or scheduling is done.
                    Toast.makeText(context, "Your Data Suuccessfully Saved...It will Sync to Server Automatically when You will Connect to Internet", Toast.LENGTH_LONG).show();
                    FarmDataStore storeDb = new FarmDataStore(context);
                // The pending count is kept as text: empty text starts it at 1, otherwise the
                // stored number is raised by one, so "2" becomes 3.
                String pendingCountText= storeDb.getOfflineCount();
                if (!pendingCountText.equals(""))
                {

                    Home.pendingCount=Integer.valueOf(pendingCountText)+1;
                }else {
                    Home.pendingCount= 1;

                }
                storeDb.setOfflineCount(String.valueOf(Home.pendingCount));

                // The count shown is read back from the store rather than taken from
                // Home.pendingCount.
                Home.itemCountView.setText(store.getOfflineCount());
                // sync in the background once a network connection is available
                androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
                // The worker may run only while a network connection is available.
                constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
                androidx.work.Constraints constraints = constraintsBuilder.build();
                    // Each offline save queues a separate one-time request with the tag
                    // "multiple".
                    androidx.work.OneTimeWorkRequest farmerWorkRequest = new androidx.work.OneTimeWorkRequest.Builder(MyWorker.class)
                            .setConstraints(constraints)
                            .addTag("multiple")
                            .build();

                    androidx.work.WorkManager.getInstance()
                            .enqueue(farmerWorkRequest);
                }

            }
        });


        // Looks up the stored district in the district list as it stands now, before the state
        // listener has run, and keeps the first match's name for the header.
        int i=0;
        while(i<districts.size()) {
            String districtId=districts.get(i).districtId;
            String storedDistrictId= store.getDistrictId();

            if (storedDistrictId.equalsIgnoreCase(districtId))
            {
                districtName=districts.get(i).districtName;
                break;
            }
            i++;
        }
        // The state name is shown in parentheses only when a non-zero state position is stored.
        if (store.getStatePosition()>0) {

            stateName = stateSpinner.getSelectedItem().toString();
            FarmerProfile.stateView.setText("("+stateName+")");
        }
        FarmerProfile.cityView.setText(districtName);

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Every spinner below stores its selected position as text, for example "2"; the
                // same text is later parsed back into a selection.
                store.setGender(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerMale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setMaleCount(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerFemale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setFemaleCount(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        religionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setReligion(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        casteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setCasteCategory(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        educationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setEducation(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                store.setChildrenCount(String.valueOf(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Opens the barcode scanning screen; nothing here reads a result from it.
        scanAadhaarLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openActivity(getActivity(), ScannedBarcodeActivity.class);
            }
        });
        // Runs on both gaining and losing focus; empty text is accepted and any other length than
        // 12 gets an error and a Toast.
        aadhaarInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String aadhaarNo=aadhaarInput.getText().toString();

                if((aadhaarNo.length()>0) && aadhaarNo.length() != 12) {
                    aadhaarInput.setError("Please Enter Valid Aadhaar Number");
                    Toast.makeText(getActivity(), "Please enter 12 digit adhar card number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The stored name is shown at once, before the server reply arrives.
        nameInput.setText(store.getFarmerName());

        // Loading dialog for the fetch; every path of the callback below dismisses it.
        final ProgressDialog loadingDialog = new ProgressDialog(context);
        loadingDialog.show();
        // The profile is requested for the stored farmer id, and the reply is handled on the
        // callback below.
        String farmerId = store.getFarmerId();
        ApiClient.Init_Api().getFarmerProfile(new FarmerDetailsRequest(farmerId)).enqueue(new Callback<FarmerResponse>() {
            @Override
            public void onResponse(Call<FarmerResponse> call, Response<FarmerResponse> response) {

                try {
                    // Only a body with a true status fills the form; a missing body or false
                    // status just shows a retry Toast and leaves the fields as they are.
                    if (response.body() != null) {
                        if (response.body().status.equals(true)) {
                            FarmerResponse farmerResponse = response.body();
                            FarmerData farmerData = farmerResponse.data;
                            com.ixriria.pbri_new.FarmerDetails farmerDetails = farmerData.farmerDetails;

                            try {
                                // Loads the profile picture into the header image and hides the
                                // loading panel; if anything fails the panel is still hidden.
                                photoUrl = farmerDetails.farmerProfilePic;
                                Picasso.with(getActivity()).load(photoUrl).into(FarmerProfile.profileImage, null);
                                FarmerProfile.loadingLayout.setVisibility(View.GONE);
                                store.setProfilePic(photoUrl);
                            } catch (Exception ex) {
                                FarmerProfile.loadingLayout.setVisibility(View.GONE);
                            }
                            try {
                                // The server state id is also used as the spinner position, which
                                // matches the rule in the state listener that a district's stateId
                                // equals the selected position.
                                profileStateId = farmerDetails.farmerState;
                                store.setStateId(profileStateId);

                                store.setStatePosition(Integer.parseInt(profileStateId));

                            } catch (Exception ex) {

                            }
                            try {
                                // The server district id replaces the stored one, so later lookups
                                // and saves use it.
                                profileDistrictId = farmerDetails.farmerDistrict;
                                store.setDistrictId(profileDistrictId);

                                if (profileStateId.equals("null"))
                                    store.setStateId(profileStateId);
                                if (profileDistrictId.equals("null"))
                                    store.setDistrictId(profileDistrictId);
                            } catch (Exception ex) {

                            }

                            try {
                                // The literal text "null" from the server becomes an empty field
                                // and is not written to the store; other values are stored and
                                // shown.
                                addressValue = farmerDetails.farmerAddress;

                                if (addressValue.equals("null") || addressValue.equals(null)) {
                                    addressValue = "";
                                } else
                                    store.setAddress(addressValue);
                                addressInput.setText(addressValue);
                            } catch (Exception ex) {

                            }

                            try {
                                // Same rule for the date of birth: literal "null" is shown as
                                // empty and not stored.
                                dobValue = farmerDetails.farmerDob;
                                if (dobValue.equals("null")) {
                                    dobValue = "";
                                } else
                                    store.setDob(dobValue);
                                dobInput.setText(dobValue);
                            } catch (Exception ex) {

                            }

                            try {
                                pincodeValue = farmerDetails.farmerPincode;

                                if (pincodeValue.equals("null") || pincodeInput2.equals(null)) {
                                    pincodeValue = "";
                                } else
                                    store.setPincode(pincodeValue);
                                if (!pincodeValue.equals(null))
                                    pincodeInput2.setText(pincodeValue);
                            } catch (Exception ex) {

                            }
                            try {
                                // Education is stored as received and later parsed as a spinner
                                // position; a value that is not a number leaves the spinner
                                // unchanged.
                                educationValue = farmerDetails.farmerEducation;

                                store.setEducation(educationValue);


                            } catch (Exception ex) {
                            }

                            // These assignments have no try of their own, so an exception here
                            // skips the rest of the form filling and goes to the outer catch,
                            // which shows stored values instead.
                            casteCategoryValue = farmerDetails.farmerCastCategory;
                            store.setCasteCategory(casteCategoryValue);

                            religionValue = farmerDetails.farmerReligion;
                            store.setReligion(religionValue);

                            villageValue = farmerDetails.farmerVillageName;
                            store.setVillage(villageValue);
                            villageInput.setText(villageValue);

                            mandalValue = farmerDetails.farmerMandalName;
                            store.setMandal(mandalValue);

                            landmarkValue = farmerDetails.landmark;
                            store.setLandmark(landmarkValue);

                            whatsappValue = farmerDetails.whatsapp;
                            store.setWhatsappNumber(whatsappValue);


                            try {
                                // Age, Aadhaar and email follow the same rule: literal "null" is
                                // cleared and not stored.
                                ageValue = farmerDetails.farmerAge;

                                if (ageValue.equals("null")) {
                                    ageValue = "";
                                } else store.setAge(ageValue);
                                ageInput.setText(ageValue);
                            } catch (Exception ex) {

                            }


                            try {
                                aadhaarValue = farmerDetails.farmerAadharCard;
                                if (aadhaarValue.equals("null")) {
                                    aadhaarValue = "";
                                } else {
                                    store.setAadhaar(aadhaarValue);

                                }

                                aadhaarInput.setText(aadhaarValue);

                            } catch (Exception ex) {
                            }

                            try {
                                emailValue = farmerDetails.farmerEmail;
                                if (emailValue.equals("null")) {
                                    emailValue = "";
                                } else store.setEmail(emailValue);

                                emailInput.setText(emailValue);

                            } catch (Exception ex) {
                            }

                            try {


                                // Gender is stored as received and then applied as a spinner
                                // position; a non-numeric value is ignored by the catch.
                                genderValue = farmerDetails.farmerGender;



                                store.setGender(genderValue);
                                genderSpinner.setSelection(Integer.parseInt(store.getGender()));
                            } catch (Exception ex) {
                            }

                            try {

                                educationSpinner.setSelection(Integer.parseInt(store.getEducation()));

                            } catch (Exception ex) {

                            }


                            try {
                                casteSpinner.setSelection(Integer.parseInt(store.getCasteCategory()));
                            } catch (Exception ex) {

                            }
                            try {

                                religionSpinner.setSelection(Integer.parseInt(store.getReligion()));
                            } catch (Exception ex) {
                            }

                            // Selects the profile's district in the current district list; if the
                            // list lacks it, for example before the state listener has filled it,
                            // the selection stays as it was.
                            try {
                                for (int i=0;i<districts.size();i++) {

                                    if (profileDistrictId.equalsIgnoreCase(districts.get(i).districtId))
                                    {
                                        citySpinner.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception ex) {

                            }

                            // These selections use the counts stored before this reply; the
                            // family-size counts are written just below and applied later by
                            // showStoredValues.
                            try {
                                spinnerMale.setSelection(Integer.parseInt(store.getMaleCount()));
                            } catch (Exception ex) {
                            }

                            try {
                                spinnerFemale.setSelection(Integer.parseInt(store.getFemaleCount()));
                            } catch (Exception ex) {
                            }

                            try {
                                spinnerChildren.setSelection(Integer.parseInt(store.getChildrenCount()));
                            } catch (Exception ex) {
                            }


                            /** to set  total  count  of family members*/
                                try
                                {
                                    // Family counts come from the separate familySize part of the
                                    // reply and overwrite the stored counts.
                                    maleCountValue = farmerData.familySize.numberOfMale;
                                    store.setMaleCount(maleCountValue);
                                    femaleCountValue = farmerResponse.data.familySize.numberOfFemale;
                                    store.setFemaleCount(femaleCountValue);
                                    childrenCountValue = farmerData.familySize.numberOfChildren;
                                    store.setChildrenCount(childrenCountValue);


                                } catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }



                                try {
                                        // Fills the associated-farmers field straight from the
                                        // reply; this field is not kept in the store and
                                        // saveFarmer reads it from the widget.
                                        associatedFarmersInput.setText(farmerDetails.numberAssociated);

                                    }catch (Exception e)
                                    {

                                    }

                                // Village is set again together with the other address fields so
                                // all four show the reply values.
                                villageInput.setText(villageValue);
                                mandalInput.setText(mandalValue);
                                landmarkInput.setText(landmarkValue);
                                whatsappNumberInput.setText(whatsappValue);

                            // The store is applied again to every field, then watchers are
                            // attached; they are added only after filling, so the fills above
                            // never passed through them.
                            showStoredValues();
                            addTextWatchers();

                            loadingDialog.dismiss();
                        }
                       else {
                            // A false status leaves the form without watchers, so later typing is
                            // not mirrored into the store.
                            loadingDialog.dismiss();
                            AppUtils.showToast(context, "try again");
                        }
                    }
                    else {
                        loadingDialog.dismiss();
                        AppUtils.showToast(context, "please try again");
                    }
                }
                catch (Exception e)
                {
                    // Any exception while filling falls back to the stored values and still
                    // attaches the watchers.
                    showStoredValues();
                    addTextWatchers();
                    loadingDialog.dismiss();
                }

              }
            @Override
            public void onFailure(Call<FarmerResponse> call, Throwable t) {
                // On a network failure the form is filled from the store alone, so previously
                // saved or offline data stays editable.
                showStoredValues();
                addTextWatchers();

                loadingDialog.dismiss();


                Toast.makeText(context, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });


        // Runs right after the fetch is queued, before its reply, and shows the default image when
        // no picture URL has been stored.
        if (store.getProfilePic().equals(""))
            FarmerProfile.profileImage.setImageResource(R.drawable.profile);

        return viewMain;
    }

    // Fills the form fields and spinner selections from the locally stored values
    private void showStoredValues()
    {
        // Spinner values are parsed from stored text; a missing or non-numeric value throws and
        // that spinner keeps its current selection.
        try {
            genderSpinner.setSelection(Integer.parseInt(store.getGender()));
        } catch (Exception ex)
        {

        }

        try {
            educationSpinner.setSelection(Integer.parseInt( store.getEducation()));
        }
        catch (Exception ex)
        {
        }

        try {
            casteSpinner.setSelection(Integer.parseInt(store.getCasteCategory()));
        }catch (Exception ex)
        {

        }

        try {
            religionSpinner.setSelection(Integer.parseInt(store.getReligion()));
        } catch (Exception ex) {

        }

        // A stored picture URL is loaded into the header image; loading errors are ignored.
        if (store.getProfilePic() != null) {
            try {
                Picasso.with(context).load(store.getProfilePic()).into(FarmerProfile.profileImage, null);
            } catch (Exception ex) {

            }
        }
        // Each text field is filled only when the store returns a non-null value.
        if (store.getWhatsappNumber() != null)
            whatsappNumberInput.setText(store.getWhatsappNumber());
        if (store.getLandmark() != null)
            landmarkInput.setText(store.getLandmark());
        if (store.getFarmerName() != null)
            nameInput.setText(store.getFarmerName());
        if (store.getAadhaar() != null)
            aadhaarInput.setText(store.getAadhaar());
        if (store.getDob() != null)
            dobInput.setText(store.getDob());
        if (store.getAge() != null)
            ageInput.setText(store.getAge());
        if (store.getEmail() != null)
            emailInput.setText(store.getEmail());
        if (store.getAddress() != null)
            addressInput.setText(store.getAddress());
        if (store.getPincode() != null)
            pincodeInput2.setText(store.getPincode());
        if (store.getVillage() != null)
            villageInput.setText(store.getVillage());
        if (store.getMandal() != null)
            mandalInput.setText(store.getMandal());

        // The family-count spinners are restored the same way as the other spinners, from stored
        // positions.
        try{
            spinnerMale.setSelection(Integer.parseInt(store.getMaleCount()));

        }
        catch (Exception ex)
        {

        }

        try{
            spinnerFemale.setSelection(Integer.parseInt(store.getFemaleCount()));
        }
        catch (Exception ex)
        {

        }
        try{
            spinnerChildren.setSelection(Integer.parseInt(store.getChildrenCount()));
        }
        catch (Exception ex)
        {

        }
    }

    // Keeps the local store in sync with what the user types
    private void addTextWatchers()
    {
        // Name and Aadhaar are recorded after each change; the fields below are recorded during
        // each change; in both cases the whole current text is written every time.
        nameInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                store.setFarmerName(nameInput.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        aadhaarInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                store.setAadhaar(aadhaarInput.getText().toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        whatsappNumberInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                store.setWhatsappNumber(whatsappNumberInput.getText().toString());

            }
        });
        emailInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setEmail(emailInput.getText().toString());

            }
        });
        mandalInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setMandal(mandalInput.getText().toString());

            }
        });
        dobInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setDob(dobInput.getText().toString());

            }
        });
        // This watcher also covers pincodeInput2, since both names refer to the same view.
        pincodeInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setPincode(pincodeInput.getText().toString());
            }
        });
        addressInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setAddress(addressInput.getText().toString());
            }
        });

        villageInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setVillage(villageInput.getText().toString());

            }
        });

        landmarkInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                store.setLandmark(landmarkInput.getText().toString());

            }
        });
    }

    /**
     * Attaching to a host that does not implement OnFragmentInteractionListener throws, so the
     * fragment cannot run without it.
     */
    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        if ((context instanceof OnFragmentInteractionListener)) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two optional arguments are read only when getArguments() is non-null.
        if (getArguments() != null) {
            this.param1Value = getArguments().getString("param1");
            this.param2Value = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the listener taken in onAttach(Context).
        this.listener = null;
    }

    /**
     * Declares no methods; it only marks which hosts this fragment may attach to.
     */
    public static interface OnFragmentInteractionListener {
    }

    /**
     * Spinner adapter that shows district names in black text on the adapter_spinner row layout.
     */
    public final class DistrictSpinnerAdapter
            extends BaseAdapter
            implements SpinnerAdapter {
        /**
         * Holds the list it was given, not a copy, so changes to the shared district list show
         * after notifyDataSetChanged.
         */
        private List<DistrictInfo> districts;

        private final Context context;

        public DistrictSpinnerAdapter(Context context, List<DistrictInfo> districts) {
            this.districts = districts;
            this.context = context;
        }

        @Override
        public final int getCount() {
            return districts.size();
        }

        @Override
        public final View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Dropdown rows reuse a recycled view when one is passed and inflate a new one only
            // otherwise.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            }
            String districtName = districts.get(position).districtName;

            TextView districtText = convertView.findViewById(R.id.text);
            districtText.setText(districtName);
            districtText.setTextColor(Color.BLACK);

            return convertView;
        }

        @Override
        public final Object getItem(int position) {
            return districts.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Ids are positions, so they follow the current order of the list.
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            // The closed spinner view is inflated anew on every call, and errors while setting its
            // text are ignored.
            View row = getLayoutInflater().inflate(R.layout.adapter_spinner, null);
            TextView textView = row.findViewById(R.id.text);

            try {
                textView.setTextColor(Color.BLACK);
                textView.setText(districts.get(position).districtName);
            } catch (Exception e) {
            }

            return row;
        }
    }
    /**
     * Posts the form to the server, building the request from the store plus a few values taken
     * straight from widgets, then updates the profile header on success.
     */
    public final void saveFarmer() {

        // A new dialog is created for each save; the background is made transparent and the custom
        // layout is set after show.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.show();
        if (progressDialog.getWindow() != null)
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_layout);

         // Most values come from the store, which the watchers and spinner listeners have kept
         // current, so the widgets and the store must agree before saving.
         String farmerId = store.getFarmerId();
                final String farmerName= store.getFarmerName();
                String farmerEmail= store.getEmail();
                String childrenCount= store.getChildrenCount();
                String femaleCount = store.getFemaleCount();
                String maleCount=store.getMaleCount();
                String pincode = store.getPincode();
                // Date of birth, WhatsApp number and the associated-farmers count are read from
                // the widgets rather than the store.
                String dob = dobInput.getText().toString();
                String landmark = store.getLandmark();
                String aadhaar = store.getAadhaar();

                String village = store.getVillage();

                // The state sent is the stored spinner position as text, for example "3".
                final String state = "" + store.getStatePosition();
                String address = store.getAddress();
                final String storedDistrictId = store.getDistrictId();
                String farmerEducation = store.getEducation();
                String age = store.getAge();
                String mandal=store.getMandal();
                String casteCategory = store.getCasteCategory();
                String farmerReligion = store.getReligion();
                String farmerGender = store.getGender();
                String farmerWhatsapp = whatsappNumberInput.getText().toString();
                String farmerMobile= store.getFarmerMobile();

                FarmerDetails farmerDetails = new FarmerDetails(farmerId, address, aadhaar, age, casteCategory, storedDistrictId, dob,
                farmerEducation, farmerEmail, maleCount, farmerGender, mandal, farmerName, pincode,

        farmerReligion, state, village, childrenCount, femaleCount, maleCount, landmark, farmerWhatsapp, farmerMobile, associatedFarmersInput.getText().toString());

        // The request is asynchronous; both outcomes close the dialog first.
        ApiClient.Init_Api().dopostfarmerdetails(farmerDetails).enqueue(new Callback<StatusOnlyResponse>() {
            @Override
            public void onResponse(Call<StatusOnlyResponse> call, Response<StatusOnlyResponse> response) {
                dismissProgress();

                if (response.body() != null) {

                    // Only a body with a true status counts as saved; false status and missing
                    // body show different Toasts.
                    if (response.body().status.equals(true)) {


                        // The name that was sent is written back to the store.
                        store.setFarmerName(farmerName);



                        Toast.makeText(getContext(), "SuccessFully Data Syc to Server", Toast.LENGTH_LONG).show();

                        String savedStateName="", savedDistrictName="";


                        try{

                            // The header's state name is the spinner item at the stored position,
                            // and only for positions above 0; position 0 leaves it empty and a
                            // parse or lookup error is ignored.
                            if (Integer.parseInt(state)>0) {
                                savedStateName=stateSpinner.getItemAtPosition(Integer.parseInt(state)).toString();


                            }
                        }catch (Exception e){

                        }

                        try {
                            // A district id of "0" is treated as no district. Otherwise the loop
                            // keeps the last matching entry in the current districts list, and a
                            // district id missing from that list leaves the header empty.
                            if (!storedDistrictId.equals("0"))
                            {
                                for(int i=0;i<districts.size();i++) {
                                    if (storedDistrictId.equalsIgnoreCase(districts.get(i).districtId)) {

                                        savedDistrictName = districts.get(i).districtName;

                                    }

                                }}

                        }catch (Exception e){


                        }

                        // The header always shows the state in parentheses, even when empty, for
                        // example "()" for position 0.
                        FarmerProfile.stateView.setText("("+savedStateName+")");
                        FarmerProfile.cityView.setText(savedDistrictName);

                    } else {
                        Toast.makeText(getContext(), "try later!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getContext(), "Enter Data Please", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<StatusOnlyResponse> call, Throwable t) {
                // On failure the form and the store are left unchanged and only a Toast is shown.
                dismissProgress();
                Toast.makeText(getContext(), "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
