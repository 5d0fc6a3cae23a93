/*
 * Home is the main screen. It loads the bundled district list into the static districts list and
 * fetches the farmer's profile from the server, copying each field into FarmDataStore. It also
 * wires the bottom bar, the settings spinner and the language panel. Screen sections are fragments
 * placed into containers (container, container1 to container5). onBackPressed checks those
 * containers in a fixed order and either hides an open inner panel, read through the fragment's
 * static views, or removes the fragment. When nothing is open it falls back to an exit prompt. The
 * language buttons store the choice, update the resource configuration, notify the server and
 * restart the activity as a new task.
 */
package com.ixriria.pbri_new.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.DistrictInfo;
import com.ixriria.pbri_new.DistrictResponse;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.CostBenefitsFragment;
import com.ixriria.pbri_new.crop.CropInfoFragment;
import com.ixriria.pbri_new.crop.DetailFragment;
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.crop.FarmLabFragment;
import com.ixriria.pbri_new.crop.FarmerDetailsFragment;
import com.ixriria.pbri_new.crop.HelpFragment;
import com.ixriria.pbri_new.crop.PestFragment;
import com.ixriria.pbri_new.crop.ProfileFragment;
import com.ixriria.pbri_new.crop.SearchFragment;
import com.ixriria.pbri_new.crop.SettingsFragment;
import com.ixriria.pbri_new.crop.WeatherFragment;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.data.LanguageRequest;
import com.ixriria.pbri_new.data.LanguageResponse;
import com.ixriria.pbri_new.model.FarmerDetails;
import com.ixriria.pbri_new.model.FarmerSurvey;
import com.ixriria.pbri_new.model.ResultResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as host for the listed fragments by implementing each one's interaction listener, and as
 * the single click listener for the bottom bar layouts.
 */
public class Home extends AppCompatActivity implements View.OnClickListener, CostBenefitsFragment.OnFragmentInteractionListener, SearchFragment.OnFragmentInteractionListener, CropInfoFragment.OnFragmentInteractionListener, PestFragment.OnFragmentInteractionListener, FarmDetailsFragment.OnFragmentInteractionListener, DetailFragment.OnFragmentInteractionListener, FarmLabFragment.OnFragmentInteractionListener, ProfileFragment.OnFragmentInteractionListener, HelpFragment.OnFragmentInteractionListener, FarmerDetailsFragment.OnFragmentInteractionListener, WeatherFragment.OnFragmentInteractionListener, SettingsFragment.OnFragmentInteractionListener {
    /**
     * Farmer fields start as null and are filled only inside the profile callback in onCreate, so
     * they hold values only after the server has replied.
     */
    String farmerName;
    String farmerAdharCard;
    String farmerDob;
    String farmerAddress;
    String farmerPincode;
    String farmerMobileNo;
    String farmerSurveyDate;
    String farmerSurveyTime;
    String farmerSurveyPlace;
    String whatsapp;
    String farmerGender;
    String farmerEducation;
    String farmerProfilePic;
    String farmerEmail;
    String farmerCastCategory;
    String farmerReligion;
    /**
     * These profile values are public, unlike the fields above; like them, they are assigned only
     * when the profile response arrives.
     */
    public String farmerVillageName;
    public String farmerAge;
    public String landmark;
    public String farmerMandalName;
    public String farmerState;
    public String farmerDistrict;


    /**
     * Reads the whole asset into one buffer sized by available(), using a single read call, and
     * decodes it as UTF-8. Any IOException prints the trace and returns null. onCreate handles
     * that null through its catch.
     */
    private String readFarmerDistrictJson(){
        String json = null;
        try {
            InputStream is = getAssets().open("farmer_district.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Bottom bar sections; their view ids double as the case labels in onClick.
     */
    LinearLayout helpLayout, homeLayout, farmDetailsLayout, farmLabLayout, costBenefitsLayout;
    Context context;
    /**
     * Public and static so it can be reached without a Home instance; it is assigned in onCreate
     * from the stored item count.
     */
    public static TextView itemCountView;
    public static int pendingCount;
    /**
     * Starts as an empty list, so readers before or after a failed load see an empty list rather
     * than null; onCreate replaces the whole reference on a successful parse.
     */
    public static List<DistrictInfo> districts = new ArrayList<>();

    /**
     * Each press closes exactly one layer and returns. Precedence runs: help in container, then
     * container4 (weather/settings, search, pest), crop info in container2, farmer details, the
     * language panel, farm details, detail/cost benefits, farm lab in container1, and finally
     * agent back or the exit prompt. Example: crop info with otherFrameLayout visible takes two
     * presses, the first hides the panel and the second removes the fragment.
     */
    @Override
    public void onBackPressed() {
        // findFragmentById returns null for an empty container; instanceof is false for null, so
        // each check below simply falls through.
        Fragment containerFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        Fragment farmLabFragment = getSupportFragmentManager().findFragmentById(R.id.container1);
        Fragment cropInfoFragment = getSupportFragmentManager().findFragmentById(R.id.container2);
        getSupportFragmentManager().findFragmentById(R.id.container3);
        Fragment container4Fragment = getSupportFragmentManager().findFragmentById(R.id.container4);
        Fragment settingsFragment = getSupportFragmentManager().findFragmentById(R.id.container5);

        if (containerFragment instanceof HelpFragment) {
            // commitAllowingStateLoss lets the removal run even after the activity state has been
            // saved; such a removal can be lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction().remove(containerFragment).commitAllowingStateLoss();
            return;
        }
        // With weather in container4, a settings fragment in container5 takes priority: its menu
        // closes first, then the settings fragment. The weather fragment is removed only when no
        // settings fragment is present.
        if (container4Fragment instanceof WeatherFragment) {
            if (settingsFragment instanceof SettingsFragment) {
                // Reads the fragment's static view directly, so SettingsFragment must have
                // assigned menuLayout before back is pressed.
                if (SettingsFragment.menuLayout.getVisibility() == View.VISIBLE) {
                    SettingsFragment.menuLayout.setVisibility(View.GONE);
                }else {
                    getSupportFragmentManager().beginTransaction().remove(settingsFragment).commitAllowingStateLoss();
                }
            }else {
                getSupportFragmentManager().beginTransaction().remove(container4Fragment).commitAllowingStateLoss();
            }
            return;
        }
        if (container4Fragment instanceof SearchFragment) {
            if (SearchFragment.searchLayout.getVisibility() == View.VISIBLE) {
                SearchFragment.searchLayout.setVisibility(View.GONE);
            } else {
                getSupportFragmentManager().beginTransaction().remove(container4Fragment).commitAllowingStateLoss();
            }
            return;
        }
        if (container4Fragment instanceof PestFragment) {
            if (PestFragment.othersLayout.getVisibility() == View.VISIBLE) {
                PestFragment.othersLayout.setVisibility(View.GONE);
            } else {
                getSupportFragmentManager().beginTransaction().remove(container4Fragment).commitAllowingStateLoss();
            }
            return;
        }
        if (cropInfoFragment instanceof CropInfoFragment) {
            if (CropInfoFragment.otherFrameLayout.getVisibility() == View.VISIBLE) {
                CropInfoFragment.otherFrameLayout.setVisibility(View.GONE);
            } else
                getSupportFragmentManager().beginTransaction().remove(cropInfoFragment).commitAllowingStateLoss();
            return;
        }
        if (containerFragment instanceof FarmerDetailsFragment) {
            getSupportFragmentManager().beginTransaction().remove(containerFragment).commitAllowingStateLoss();
            return;
        }
        // The language panel is checked only after the fragments above, so an open fragment closes
        // before the panel does.
        if (rel_layout_Lang.getVisibility() == View.VISIBLE) {
            rel_layout_Lang.setVisibility(View.GONE);
            return;
        }
        // The four farm detail panels are hidden one per press in the order listed. The fragment
        // is removed only when none is visible.
        if (containerFragment instanceof FarmDetailsFragment) {
            if (FarmDetailsFragment.agricultureDetailsLayout.getVisibility() == View.VISIBLE) {
                FarmDetailsFragment.agricultureDetailsLayout.setVisibility(View.GONE);
                return;
            }
            if (FarmDetailsFragment.livestockDetailsLayout.getVisibility() == View.VISIBLE) {
                FarmDetailsFragment.livestockDetailsLayout.setVisibility(View.GONE);
                return;
            }
            if (FarmDetailsFragment.aquacultureDetailsLayout.getVisibility() == View.VISIBLE) {
                FarmDetailsFragment.aquacultureDetailsLayout.setVisibility(View.GONE);
                return;
            }
            if (FarmDetailsFragment.incomeDetailsLayout.getVisibility() == View.VISIBLE) {
                FarmDetailsFragment.incomeDetailsLayout.setVisibility(View.GONE);
                return;
            }
            getSupportFragmentManager().beginTransaction().remove(containerFragment).commitAllowingStateLoss();
            return;
        }
        // A cost benefits fragment in container4 over the detail fragment is unwound first:
        // benefitsLayout, then benefitsPanel, then the fragment itself. Otherwise the detail
        // fragment's panels close from header down to detail, and then the fragment is removed.
        if (containerFragment instanceof DetailFragment) {
            if (container4Fragment instanceof CostBenefitsFragment) {
                if (CostBenefitsFragment.benefitsLayout.getVisibility() == View.VISIBLE) {
                    CostBenefitsFragment.benefitsLayout.setVisibility(View.GONE);
                }
                else if(CostBenefitsFragment.benefitsPanel.getVisibility() == View.VISIBLE){
                    CostBenefitsFragment.benefitsPanel.setVisibility(View.GONE);
                } else
                    getSupportFragmentManager().beginTransaction().remove(container4Fragment).commitAllowingStateLoss();

            }else {
                if (DetailFragment.headerLayout.getVisibility() == View.VISIBLE || DetailFragment.headerLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.headerLayout.setVisibility(View.GONE);
                } else if (DetailFragment.filterLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.filterLayout.setVisibility(View.GONE);
                } else if (DetailFragment.searchLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.searchLayout.setVisibility(View.GONE);
                } else if (DetailFragment.listLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.listLayout.setVisibility(View.GONE);
                } else if (DetailFragment.infoLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.infoLayout.setVisibility(View.GONE);
                } else if (DetailFragment.detailLayout.getVisibility() == View.VISIBLE) {
                    DetailFragment.detailLayout.setVisibility(View.GONE);
                } else {
                    getSupportFragmentManager().beginTransaction().remove(containerFragment).commitAllowingStateLoss();
                }
            }
            // Runs on every press handled in this branch, whichever layer closed, so the detail
            // position is always reset to 0.
            prefs.setDetailPosition(0);
            return;
        }
        // Farm lab has no inner panels, so one press removes it.
        if (farmLabFragment instanceof FarmLabFragment) {
            getSupportFragmentManager().beginTransaction().remove(farmLabFragment).commitAllowingStateLoss();
            return;
        }
        // Agents get the default back behaviour without a prompt. getUserType must not return null
        // here, since equalsIgnoreCase is called on it.
        if (prefs.getUserType().equalsIgnoreCase("agent")){
            super.onBackPressed();
            return;
        }
            // The dialog is not cancelable, so only Yes (finish the activity) or No (close the
            // dialog) dismiss it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_name);
            builder.setIcon(getApplicationInfo().icon);
            builder.setMessage("Do you want to exit?").setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).
                    setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public final void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            (builder.create()).show();

    }

    /**
     * Dispatches on the clicked layout's id. Home opens the FarmerProfile activity. Farm lab is
     * placed directly into container1, which is where onBackPressed looks for it. Help, farm
     * details and cost benefits go through AppUtils.replaceFragment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnHome: {
                AppUtils.openActivity(context, FarmerProfile.class);
                break;
            }
            case R.id.btnHelp: {
                AppUtils.replaceFragment(context, new HelpFragment());
                break;
            }
            case R.id.btnFarmLab: {
                FarmLabFragment farmLabFragment = new FarmLabFragment();
                // context is assigned to this activity in onCreate, so the cast to
                // AppCompatActivity holds once onCreate has run.
                if (context != null) {
                    FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.container1, farmLabFragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case R.id.btnFarmDetails: {
                AppUtils.replaceFragment(context, new FarmDetailsFragment());
                break;
            }
            case R.id.btnCostBenefits: {
                AppUtils.replaceFragment(context, new CostBenefitsFragment());
                break;
            }
        }
    }

    /**
     * The visible button only forwards its click to the spinner, which opens the settings list.
     */
    Button settingButton;
    Spinner settingSpinner;
    /**
     * Created in onCreate; onBackPressed and every callback below dereference it, so none of them
     * may run before onCreate.
     */
    FarmDataStore prefs;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Order matters: the layout is set, then context and prefs, then the language views, which the
     * listeners at the end use. After that come the permission request, the synchronous district
     * load, the asynchronous profile fetch, the item count, the settings controls, the bottom bar,
     * the stored locale and the language buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        context = this;
        prefs = new FarmDataStore(this);


        rel_layout_Lang = findViewById(R.id.rel_layout_Lang);
        languageButton = findViewById(R.id.btnLanguage);
        hindiButton = findViewById(R.id.btnHindi);
        englishButton = findViewById(R.id.btnEnglish);

        String[] permissions = {
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS,
                Manifest.permission.BROADCAST_SMS,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };

        // Request code 200 identifies this request. The call is asynchronous, so onCreate
        // continues without waiting for the user's answer.
        ActivityCompat.requestPermissions(this, permissions, 200);

        // The progress dialog covers only the synchronous asset parse and is dismissed on both the
        // success and the failure path.
        final ProgressDialog dialog = new ProgressDialog (context);
        dialog.show();

        try {
            String jsonData = readFarmerDistrictJson();
            // If the asset read returned null, Gson's fromJson yields null and dereferencing
            // districtList throws. The catch then leaves districts as it was, which is the empty
            // list on first launch.
            districts = new Gson().fromJson(jsonData, DistrictResponse.class).districtList;
            dialog.dismiss();
        } catch (Exception ex) {
            dialog.dismiss();
        }

        String farmerId = prefs.getFarmerId();
        // Retrofit runs the request off the main thread and delivers the callback on it. The prefs
        // writes below therefore land some time after onCreate has returned.
        Call<ResultResponse> profileCall = ApiClient.getService().getFarmerDetails(new FarmerDetailsRequest(farmerId));
        profileCall.enqueue(new Callback<ResultResponse>() {
            @Override
            public void onResponse(Call<ResultResponse> call, Response<ResultResponse> response) {
                try {
                    // status is a boxed value. A null status or body field throws inside this try,
                    // the empty catch swallows it, and nothing is stored.
                    if (response.body() != null && response.body().status.equals(true)) {
                        ResultResponse resultResponse = response.body();
                        FarmerSurvey survey = resultResponse.list;
                        FarmerDetails farmerDetails = survey.farmerDetails;

                        // Survey timing has its own try, so a missing farmerFamilySize skips only
                        // these three values and not the farmer fields below.
                        try {
                            farmerSurveyDate = survey.farmerFamilySize.surveyDate;
                            prefs.setFarmerSurveyDate(farmerSurveyDate);
                            // resultResponse.list is the same object as survey, so this reads the
                            // same record as the neighbouring lines.
                            farmerSurveyTime = resultResponse.list.farmerFamilySize.surveyTime;
                            prefs.setFarmerSurveyTime(farmerSurveyTime);
                            farmerSurveyPlace = survey.farmerFamilySize.surveyPlace;
                            prefs.setFarmerSurveyPlace(farmerSurveyPlace);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A null farmerDetails throws here; the outer catch then ends the whole
                        // update, leaving every later field unchanged.
                        farmerName = farmerDetails.farmerName;
                        prefs.setFarmerName(farmerName);
                        //state id
                        farmerState = farmerDetails.farmerState;
                        prefs.setState(farmerState);
                        // parseInt throws for a non-numeric or missing state id. Only the state id
                        // is then left as it was; the fields below are still stored.
                        try {
                            prefs.setStateId(Integer.parseInt(farmerState));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        //district id
                        farmerDistrict = farmerDetails.farmerDistrict;
                        prefs.setDistrict(farmerDistrict);
                        if ("null".equals(farmerState)) {
                            prefs.setState(farmerState);
                        }
                        if ("null".equals(farmerDistrict)) {
                            prefs.setDistrict(farmerDistrict);
                        }

                        farmerAdharCard = farmerDetails.farmerAdharCard;
                        farmerDob = farmerDetails.farmerDob;
                        farmerAddress = farmerDetails.farmerAddress;
                        // A literal "null" string or a missing value from the server means absent.
                        // The field is blanked locally and prefs keeps whatever value it held
                        // before. The same rule applies to the checks below.
                        if (farmerAddress == null || farmerAddress.equals("null")) {
                            farmerAddress = "";
                        } else {
                            prefs.setAddress(farmerAddress);
                        }
                        if (farmerDob == null || farmerDob.equals("null")) {
                            farmerDob = "";
                        } else {
                            prefs.setDob(farmerDob);
                        }
                        farmerPincode = farmerDetails.farmerPincode;
                        if (farmerPincode == null || farmerPincode.equals("null")) {
                            farmerPincode = "";
                        } else {
                            prefs.setPincode(farmerPincode);
                        }
                        // Unlike address, dob and pincode, these fields are written to prefs as
                        // received, with no check for the "null" string.
                        farmerMobileNo = farmerDetails.farmerMobileNo;
                        prefs.setMobile(farmerMobileNo);
                        farmerEmail = farmerDetails.farmerEmail;
                        farmerProfilePic = farmerDetails.farmerProfilePic;
                        prefs.setProfilePic(farmerProfilePic);
                        farmerGender = farmerDetails.farmerGender;
                        prefs.setGender(farmerGender);
                        farmerEducation = farmerDetails.farmerEducation;
                        prefs.setEducation(farmerEducation);
                        farmerReligion = farmerDetails.farmerReligion;
                        prefs.setReligion(farmerReligion);
                        farmerCastCategory = farmerDetails.farmerCastCategory;
                        prefs.setCaste(farmerCastCategory);
                        farmerVillageName = farmerDetails.farmerVillageName;
                        prefs.setVillage(farmerVillageName);
                        farmerMandalName = farmerDetails.farmerMandalName;
                        prefs.setMandal(farmerMandalName);
                        landmark = farmerDetails.landmark;
                        prefs.setLandmark(landmark);
                        farmerAge = farmerDetails.farmerAge;
                        whatsapp = farmerDetails.whatsapp;
                        prefs.setWhatsapp(whatsapp);
                        if (farmerAge == null || farmerAge.equals("null")) {
                            farmerAge = "";
                        } else {
                            prefs.setAge(farmerAge);
                        }
                        if (farmerAdharCard == null || farmerAdharCard.equals("null")) {
                            farmerAdharCard = "";
                        } else {
                            prefs.setAdhar(farmerAdharCard);
                        }
                        if (farmerEmail == null || farmerEmail.equals("null")) {
                            farmerEmail = "";
                        } else {
                            prefs.setEmail(farmerEmail);
                        }
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onFailure(Call<ResultResponse> call, Throwable t) {
            }
        });

        // The text is set only when a non-empty count is stored; otherwise the view keeps the text
        // from the layout.
        itemCountView = findViewById(R.id.textView_itemcount);
        if (!prefs.getItemCount().equals("")) {
            itemCountView.setText(prefs.getItemCount());
        }

        settingButton = findViewById(R.id.btnSetting);
        settingSpinner = findViewById(R.id.SpinnerSetting);
        // Agents lose the settings button. The listeners below are still attached but cannot be
        // reached through that button.
        if (prefs.getUserType().equalsIgnoreCase("agent")){
            settingButton.setVisibility(View.GONE);
        }
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingSpinner.performClick();
            }
        });
        // In the dropdown, row 0 is gray and the rest are black, so the first entry reads as a
        // header. The closed spinner always shows gray text.
        settingSpinner.setAdapter(new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(R.array.setting)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
                textView.setTextColor(Color.BLACK);
                if (position == 0) {
                    textView.setTextColor(Color.GRAY);
                }
                return textView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setTextColor(Color.GRAY);
                return textView;
            }
        });
        // Spinner reports its initial selection (position 0) once laid out, so that first entry
        // must match neither the language nor the logout text. Otherwise the panel would open or
        // the user would be logged out on start.
        settingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The array is looked up again under the current configuration. That configuration
                // may have been switched after the adapter was built, which is why each comparison
                // accepts an English word or a second spelling.
                String item = getResources().getStringArray(R.array.setting)[position];
                if (item.equalsIgnoreCase("language") || item.equalsIgnoreCase("\u0430\u00a4\u00ad\u0430\u00a4\u0455\u0430\u00a4\u00b7\u0430\u00a4\u0455")) {
                    rel_layout_Lang.setVisibility(View.VISIBLE);
                } else if (item.equalsIgnoreCase("Logout") || item.equalsIgnoreCase("\u0430\u00a4\u0406\u0430\u0490\u2039\u0430\u00a4\u2014 \u0430\u00a4\u2020\u0430\u00a4\u2030\u0430\u00a4\u045f")) {

                    // commit writes the cleared "Data" preferences synchronously before
                    // LanguageActivity opens. Home itself is not finished here.
                    SharedPreferences preferences = getSharedPreferences("Data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.clear();
                    editor.commit();


                    AppUtils.openActivity(context, LanguageActivity.class);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        helpLayout = findViewById(R.id.btnHelp);
        homeLayout = findViewById(R.id.btnHome);
        farmDetailsLayout = findViewById(R.id.btnFarmDetails);
        farmLabLayout = findViewById(R.id.btnFarmLab);
        costBenefitsLayout = findViewById(R.id.btnCostBenefits);

        homeLayout.setOnClickListener(this);
        farmLabLayout.setOnClickListener(this);
        farmDetailsLayout.setOnClickListener(this);
        costBenefitsLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);


        // A Hindi choice is recognised under three stored spellings; any other value leaves the
        // configuration unchanged. The change comes after setContentView, so text already inflated
        // keeps its language and only later resource lookups see Hindi.
        String language = new FarmDataStore(Home.this).getLanguage();
        if (language.equalsIgnoreCase("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402") || language.equalsIgnoreCase("hi") || language.equalsIgnoreCase("hindi")) {
            Locale locale = new Locale("hi", "IN");
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            Configuration conf = resources.getConfiguration();
            conf.locale = locale;
            resources.updateConfiguration(conf, dm);
        }


        // Stores English, sets the default locale, updates the base resources, hides the panel,
        // tells the server and restarts. The restart does not wait for the server reply; the toast
        // and applyEnglish run whenever that reply arrives.
        englishButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new FarmDataStore(Home.this).setLanguage("English");

                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
                rel_layout_Lang.setVisibility(View.GONE);

                new FarmDataStore(Home.this).setLanguage("English");

                new FarmDataStore(Home.this).setLocale("English");

                String farmerId = prefs.getFarmerId();
                // The server receives "eng" here and "hindi" in the Hindi handler.
                Call<LanguageResponse> languageCall = ApiClient.getService().dolanguage(new LanguageRequest(farmerId, "eng"));
                languageCall.enqueue(new Callback<LanguageResponse>() {
                    @Override
                    public void onResponse(Call<LanguageResponse> call, Response<LanguageResponse> response) {
                        if (response.body() != null) {
                            if ( response.body().success.equals(true)) {
                                Toast.makeText(Home.this, "You have Choosen English Language.Please Wait..........", Toast.LENGTH_LONG).show();
                                new FarmDataStore(Home.this).applyEnglish();
                            }

                        } else {
                            // Only the English handler reports an empty response body; the Hindi
                            // handler stays silent in that case.
                            Toast.makeText(Home.this, "No Data Found", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<LanguageResponse> call, Throwable t) {
                    }
                });
                languageButton.setText(R.string.english);
                // NEW_TASK with CLEAR_TASK wipes the current task, so the new Home becomes its
                // root and runs onCreate again with the stored language.
                Intent restartIntent = new Intent(Home.this, Home.class);
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                restartIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(restartIntent);
                finish();
            }
        });


        // Same sequence as the English handler, except that the locale is set only on the
        // resources configuration, without Locale.setDefault, and the panel is hidden after the
        // server call is queued.
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new FarmDataStore(Home.this).setLanguage("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402");

                Locale locale = new Locale("hi", "IN");
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                conf.locale = locale;
                resources.updateConfiguration(conf, dm);

                new FarmDataStore(Home.this).setLanguage("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402");

                new FarmDataStore(Home.this).setLocale("\u0430\u00a4\u2116\u0430\u00a4\u0457\u0430\u00a4\u201a\u0430\u00a4\u00a6\u0430\u0490\u0402");

                String farmerId = prefs.getFarmerId();
                Call<LanguageResponse> languageCall = ApiClient.getService().dolanguage(new LanguageRequest(farmerId, "hindi"));
                languageCall.enqueue(new Callback<LanguageResponse>() {
                    @Override
                    public void onResponse(Call<LanguageResponse> call, Response<LanguageResponse> response) {
                        if (response.body() != null) {
                            if ( response.body().success.equals(true)) {
                                Toast.makeText(Home.this, "You have Choosen Hindi Language.Please Wait..........", Toast.LENGTH_LONG).show();
                                new FarmDataStore(Home.this).applyHindi();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<LanguageResponse> call, Throwable t) {
                    }
                });

                rel_layout_Lang.setVisibility(View.GONE);
                languageButton.setText(R.string.hindi);
                Intent restartIntent = new Intent(Home.this, Home.class);
                // Matches the English restart but adds NO_ANIMATION, so the switch happens without
                // a transition.
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                restartIntent.addCategory(Intent.CATEGORY_HOME);
                startActivity(restartIntent);
                finish();

            }
        });

    }

    /**
     * Language panel and its buttons are assigned in onCreate before any listener that reads them
     * is attached.
     */
    RelativeLayout rel_layout_Lang;
    Button  languageButton, hindiButton, englishButton;

    /**
     * Only delegates to the superclass. Android calls this method only for configuration changes
     * the activity declares it handles.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}
