/*
 * Handles a tap on a list row. It copies the bound lab's fields into FarmLabFragment's shared
 * selection fields and the session, then opens DetailFragment. selectedRole "no" marks a list lab
 * rather than the farmer or pbri card.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.SoilSample;

final class LabItemClickListener implements View.OnClickListener {
    final FarmLabFragment.FarmLabAdapter adapter;
    final SoilSample lab;
    final FarmLabFragment.FarmLabAdapter.LabViewHolder holder;

    /**
     * The lab and the holder are captured when the row is bound, so a tap always refers to that
     * row's lab.
     */
    LabItemClickListener(FarmLabFragment.FarmLabAdapter farmLabAdapter, SoilSample lab, FarmLabFragment.FarmLabAdapter.LabViewHolder labViewHolder) {
        adapter = farmLabAdapter;
        this.lab = lab;
        holder = labViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FarmLabFragment.selectedRole = "no";
        FarmLabFragment.selectedLabId = lab.getLabId();

        FarmLabFragment.selectedOwnerName = lab.getOwnerName();
        FarmLabFragment.selectedAddress = lab.getAddress();
        FarmLabFragment.selectedLabName = lab.getLabName();
        FarmLabFragment.selectedLabMobile = lab.getLabMobile();
        FarmLabFragment.selectedCity = lab.getCity();
        FarmLabFragment.selectedTaluka = lab.getTaluka();
        FarmLabFragment.selectedDistrictCode = lab.getDistrictCode();
        FarmLabFragment.selectedStateName = lab.getStateName();
        FarmLabFragment.selectedLatitude = lab.getLatitude();
        FarmLabFragment.selectedLongitude = lab.getLongitude();
        FarmLabFragment.selectedDistrict = lab.getDistrict();
        FarmLabFragment.selectedState = lab.getState();
        FarmLabFragment.selectedPinCode = lab.getPinCode();
        FarmLabFragment.selectedArea = lab.getArea();
        FarmLabFragment.selectedCrop = lab.getCrop();
        FarmLabFragment.selectedLocality = lab.getLocality();
        // The lab id and mobile are stored in the session so they outlive these static fields.
        FarmLabFragment.session.setLabId(FarmLabFragment.selectedLabId);
        FarmLabFragment.session.setLabMobile(FarmLabFragment.selectedLabMobile);
        AppUtils.showToast(adapter.context, holder.labNumberText.getText().toString() + "," + FarmLabFragment.selectedLabName);
        // The lab number is read from the row's labNumberText view, which the adapter filled from
        // getLabNumber. The row must still be bound to this lab for the number to match.
        FarmLabFragment.session.setFarmLabId(holder.labNumberText.getText().toString());
        // adapter.context is the activity context the adapter was built with, which
        // replaceFragment uses for the switch.
        AppUtils.replaceFragment(adapter.context, new DetailFragment());
    }
}
