/*
 * Reads every field of the blank lab form into one SoilSample and posts it with addFarmLab, and
 * AddLabCallback then decides whether the form closes. No field is trimmed or checked here, so
 * each value goes out as typed, empty or not. Besides the inputs, the only state read is the
 * stored farmer id and FarmLabFragment.selectedRole.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.model.SoilSample;
import com.ixriria.pbri_new.network.ApiClient;

/**
 * Adds the lab filled in on a blank DetailFragment for the signed-in farmer. Its type is the role
 * the opening listener set: "farmer", "pbri", or "no" for a lab of the list.
 */
final class AddLabClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    AddLabClickListener(DetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View v) {
        SoilSample lab = new SoilSample();
        lab.setFarmerId(fragment.session.getFarmerId());
        lab.setFarmLabType(FarmLabFragment.selectedRole);
        lab.setLabName(fragment.labNameInput.getText().toString());
        lab.setOwnerName(fragment.ownerNameInput.getText().toString());
        lab.setLabMobile(fragment.labMobileInput.getText().toString());
        lab.setFarmAddress(fragment.addressInput.getText().toString());
        lab.setCity(fragment.cityInput.getText().toString());
        lab.setTaluka(fragment.talukaInput.getText().toString());
        lab.setDistrictCode(fragment.districtCodeInput.getText().toString());
        lab.setStateName(fragment.stateNameInput.getText().toString());
        lab.setDistrict(fragment.districtInput.getText().toString());
        lab.setState(fragment.stateInput.getText().toString());
        lab.setPinCode(fragment.pinCodeInput.getText().toString());
        // Latitude and longitude travel as one text joined by a comma: 18.52 and 73.85 give
        // "18.52,73.85", and two empty fields give ",".
        lab.setLatLong(fragment.latitudeInput.getText().toString() + "," + fragment.longitudeInput.getText().toString());
        lab.setArea(fragment.areaInput.getText().toString());
        lab.setCrop(fragment.cropInput.getText().toString());
        lab.setLocality(fragment.localityInput.getText().toString());
        // The call runs asynchronously. The callback keeps this fragment so it can show its toast
        // and swap the lab list in.
        ApiClient.getApi().addFarmLab(lab).enqueue(new AddLabCallback(fragment));
    }
}
