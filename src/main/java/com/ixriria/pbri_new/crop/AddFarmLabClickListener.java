/*
 * Handles the add-lab button: it blanks every shared selection field on FarmLabFragment and the
 * lab id, lab mobile and farm lab id kept in the session, then swaps in a DetailFragment, so none
 * of an earlier lab's values are left in those fields.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class AddFarmLabClickListener implements View.OnClickListener {
    final FarmLabFragment fragment;

    AddFarmLabClickListener(FarmLabFragment farmLabFragment) {
        fragment = farmLabFragment;
    }

    @Override
    public final void onClick(View v) {
        FarmLabFragment.session.setFarmLabId("");
        // "no" marks the selection as neither the farmer nor the pbri card; LabItemClickListener
        // uses the same value for list rows.
        FarmLabFragment.selectedRole = "no";
        FarmLabFragment.selectedLabId = "";

        FarmLabFragment.selectedOwnerName = "";
        FarmLabFragment.selectedAddress = "";
        FarmLabFragment.selectedLabName = "";
        FarmLabFragment.selectedLabMobile = "";
        FarmLabFragment.selectedCity = "";
        FarmLabFragment.selectedTaluka = "";
        FarmLabFragment.selectedDistrictCode = "";
        FarmLabFragment.selectedStateName = "";
        FarmLabFragment.selectedLatitude = "";
        FarmLabFragment.selectedLongitude = "";
        FarmLabFragment.selectedDistrict = "";
        FarmLabFragment.selectedState = "";
        FarmLabFragment.selectedPinCode = "";
        FarmLabFragment.selectedArea = "";
        FarmLabFragment.selectedCrop = "";
        FarmLabFragment.selectedLocality = "";
        FarmLabFragment.session.setLabId("");
        FarmLabFragment.session.setLabMobile("");
        // The resets must come before this call, because the new fragment is shown with whatever
        // the static fields hold at this point.
        AppUtils.replaceFragment(fragment.getActivity(), new DetailFragment());
    }
}
