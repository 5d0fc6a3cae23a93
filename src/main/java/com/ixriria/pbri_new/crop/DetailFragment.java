/*
 * Each onCreateView fills sixteen inputs from FarmLabFragment's static selection and then branches
 * on selectedLabId. An empty id keeps the inputs editable and wires the save button to
 * AddLabClickListener. Any other id locks the inputs, looks the lab up in FarmLabFragment.labs,
 * stores its soil statuses and loads its book. The static views are overwritten whenever a view is
 * created, so they belong to the latest instance.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.adapter.FarmBookAdapter;
import com.ixriria.pbri_new.model.FarmLabFarmerRequest;
import com.ixriria.pbri_new.model.RecordListResponse;
import com.ixriria.pbri_new.model.SoilSample;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One farm lab, as the FarmLabFragment listeners hand it over in the FarmLabFragment.selected*
 * fields. A known lab is shown with its lab book, and its soil statuses are stored for the crop
 * info screen; for a blank lab (empty selectedLabId) the same fields are a form that adds the lab.
 * The panels are static so Home's back press can close them one at a time and FarmBookAdapter can
 * show a tapped book entry; filterLayout, searchLayout and detailLayout stay empty and hidden.
 */
public final class DetailFragment extends android.support.v4.app.Fragment {
    public static View headerLayout;
    public static View filterLayout;
    public static View searchLayout;
    public static View listLayout;
    public static View infoLayout;
    public static View detailLayout;
    /**
     * The book entry tapped last, filled by FarmBookAdapter.
     */
    public static View detailsLayout;
    public static TextView titleText;
    public static TextView contentText;
    public static ImageView imageView;
    public static Bitmap imageBitmap;
    View rootView;
    Context context;
    /**
     * Used for the farmer id and, through its context, to open the "Data" preferences.
     */
    FarmDataStore session;
    TextView labNameText;
    TextView labNumberText;
    EditText labNameInput;
    EditText ownerNameInput;
    EditText labMobileInput;
    EditText addressInput;
    EditText cityInput;
    EditText talukaInput;
    EditText districtCodeInput;
    EditText stateNameInput;
    EditText districtInput;
    EditText stateInput;
    EditText pinCodeInput;
    EditText latitudeInput;
    EditText longitudeInput;
    EditText areaInput;
    EditText cropInput;
    EditText localityInput;
    RecyclerView bookList;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_detail, container, false);
        context = getActivity();
        session = new FarmDataStore(context);
        headerLayout = rootView.findViewById(R.id.headerLayout);
        filterLayout = rootView.findViewById(R.id.filterLayout);
        searchLayout = rootView.findViewById(R.id.searchLayout);
        listLayout = rootView.findViewById(R.id.listLayout);
        infoLayout = rootView.findViewById(R.id.infoLayout);
        detailLayout = rootView.findViewById(R.id.detailLayout);
        detailsLayout = rootView.findViewById(R.id.detailsLayout);
        titleText = rootView.findViewById(R.id.txtBookTitle);
        contentText = rootView.findViewById(R.id.txtBookContent);
        imageView = rootView.findViewById(R.id.imgBookFile);
        labNameText = rootView.findViewById(R.id.txtDetailLabName);
        labNumberText = rootView.findViewById(R.id.txtDetailLabNumber);
        labNameInput = rootView.findViewById(R.id.edLabName);
        ownerNameInput = rootView.findViewById(R.id.edOwnerName);
        labMobileInput = rootView.findViewById(R.id.edLabMobile);
        addressInput = rootView.findViewById(R.id.edAddress);
        cityInput = rootView.findViewById(R.id.edCity);
        talukaInput = rootView.findViewById(R.id.edTaluka);
        districtCodeInput = rootView.findViewById(R.id.edDistrictCode);
        stateNameInput = rootView.findViewById(R.id.edStateName);
        districtInput = rootView.findViewById(R.id.edDistrict);
        stateInput = rootView.findViewById(R.id.edState);
        pinCodeInput = rootView.findViewById(R.id.edPinCode);
        latitudeInput = rootView.findViewById(R.id.edLatitude);
        longitudeInput = rootView.findViewById(R.id.edLongitude);
        areaInput = rootView.findViewById(R.id.edArea);
        cropInput = rootView.findViewById(R.id.edCrop);
        localityInput = rootView.findViewById(R.id.edLocality);
        bookList = rootView.findViewById(R.id.listBook);
        bookList.setLayoutManager(new LinearLayoutManager(context));
        Button cropInfoButton = rootView.findViewById(R.id.btnOpenCropInfo);
        Button costsButton = rootView.findViewById(R.id.btnOpenCosts);
        Button saveLabButton = rootView.findViewById(R.id.btnSaveLab);
        // Both buttons are wired before the branch; the blank-lab path only hides them.
        cropInfoButton.setOnClickListener(new OpenLabCropInfoClickListener(this));
        costsButton.setOnClickListener(new OpenLabCostsClickListener(this));
        // The two arrays are paired by index, so a field added to one must go into the other at
        // the same place; a null value leaves its input empty, since TextView shows null as empty
        // text.
        EditText[] inputs = {labNameInput, ownerNameInput, labMobileInput, addressInput, cityInput, talukaInput, districtCodeInput, stateNameInput, districtInput, stateInput, pinCodeInput, latitudeInput, longitudeInput, areaInput, cropInput, localityInput};
        String[] values = {FarmLabFragment.selectedLabName, FarmLabFragment.selectedOwnerName, FarmLabFragment.selectedLabMobile, FarmLabFragment.selectedAddress, FarmLabFragment.selectedCity, FarmLabFragment.selectedTaluka, FarmLabFragment.selectedDistrictCode, FarmLabFragment.selectedStateName, FarmLabFragment.selectedDistrict, FarmLabFragment.selectedState, FarmLabFragment.selectedPinCode, FarmLabFragment.selectedLatitude, FarmLabFragment.selectedLongitude, FarmLabFragment.selectedArea, FarmLabFragment.selectedCrop, FarmLabFragment.selectedLocality};
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].setText(values[i]);
        }
        // Only an empty id marks the blank case, and a null selectedLabId throws
        // NullPointerException here.
        if (FarmLabFragment.selectedLabId.equals("")) {
            // A blank lab has no crop info, costs or book until it is added.
            labNameText.setText(R.string.new_lab);
            cropInfoButton.setVisibility(View.GONE);
            costsButton.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            // Returning here skips the book load, so no request is made for a lab that has no id
            // yet.
            saveLabButton.setOnClickListener(new AddLabClickListener(this));
            return rootView;
        }
        labNameText.setText(FarmLabFragment.selectedLabName);
        saveLabButton.setVisibility(View.GONE);
        // A known lab is read-only: every input is disabled and the save button is hidden, so this
        // screen never edits an existing lab.
        for (EditText input : inputs) {
            input.setEnabled(false);
        }
        // The lab number and soil statuses are read from the listed lab. The statuses are stored
        // as sent, e.g. "Low", in the "Data" keys CropInfoFragment reads them from.
        for (SoilSample lab : FarmLabFragment.labs) {
            // The loop does not stop at the first match, so if the list holds the id twice, the
            // last match sets the number and the statuses. With no match, the number text stays as
            // laid out and the stored statuses are left unchanged.
            if (FarmLabFragment.selectedLabId.equals(lab.getLabId())) {
                labNumberText.setText(getResources().getString(R.string.lab_number_value, lab.getLabNumber()));
                // commit writes before returning, so a CropInfoFragment opened next reads the new
                // statuses.
                SharedPreferences.Editor editor = session.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
                editor.putString("setNitrogen", lab.getSoilStatusNitrogen());
                editor.putString("setPhosphorous", lab.getSoilStatusPhosphorus());
                editor.putString("setPotassium", lab.getSoilStatusPotassium());
                editor.commit();
            }
        }
        // Only a known lab reaches this call.
        loadBook();
        return rootView;
    }

    /**
     * Lists the lab's book. A failed call or a false status leaves the list empty.
     */
    final void loadBook() {
        // The request pairs the selected lab id with the farmer id from the store.
        ApiClient.getApi().getLabBook(new FarmLabFarmerRequest(FarmLabFragment.selectedLabId, session.getFarmerId())).enqueue(new Callback<RecordListResponse>() {
            @Override
            public final void onResponse(Call<RecordListResponse> call, Response<RecordListResponse> response) {
                // Boolean.TRUE.equals treats a null status as false, and a null body or null list
                // also leaves the list without an adapter.
                if (response.body() != null && Boolean.TRUE.equals(response.body().status) && response.body().list != null) {
                    bookList.setAdapter(new FarmBookAdapter(context, response.body().list));
                }
            }

            @Override
            public final void onFailure(Call<RecordListResponse> call, Throwable t) {
                // A network failure shows the error toast, and no adapter is set.
                AppUtils.showToast(context, "Something went wrong...Please try later!");
            }
        });
    }

    public interface OnFragmentInteractionListener {
    }
}
