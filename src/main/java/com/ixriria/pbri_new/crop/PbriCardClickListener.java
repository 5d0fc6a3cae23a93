package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.SoilSample;

/**
 * Opens DetailFragment for the PBRI lab: the first lab of type "pbri", or a blank PBRI form when
 * there is none.
 */
final class PbriCardClickListener implements View.OnClickListener {
    final FarmLabFragment fragment;

    PbriCardClickListener(FarmLabFragment farmLabFragment) {
        fragment = farmLabFragment;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (FarmLabFragment.labs.size() > 0) {
                for (int i = 0; i < FarmLabFragment.labs.size(); i++) {
                    // selectedRole takes each lab's type while scanning. After the loop it equals
                    // "pbri" only if a PBRI lab was found, and the check below relies on that.
                    FarmLabFragment.selectedRole = FarmLabFragment.labs.get(i).getLabType();
                    SoilSample lab = FarmLabFragment.labs.get(i);
                    if (FarmLabFragment.selectedRole.equals("pbri")) {
                        FarmLabFragment.selectedRole = "pbri";
                        FarmLabFragment.selectedLabId = lab.getLabId();
                        FarmLabFragment.selectedOwnerName = lab.getOwnerName();
                        FarmLabFragment.selectedAddress = lab.getAddress();
                        FarmLabFragment.selectedLabName = lab.getLabName();
                        AppUtils.showToast(fragment.context, FarmLabFragment.labs.get(i).getLabNumber() + "," + FarmLabFragment.selectedLabName);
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
                        // The lab id, mobile and number go to the session as well as to the static
                        // fields.
                        FarmLabFragment.session.setLabId(FarmLabFragment.selectedLabId);
                        FarmLabFragment.session.setLabMobile(FarmLabFragment.selectedLabMobile);
                        FarmLabFragment.session.setFarmLabId(FarmLabFragment.labs.get(i).getLabNumber());
                        AppUtils.replaceFragment(fragment.getActivity(), new DetailFragment());
                        // Only the first PBRI lab is used; any later ones are ignored.
                        break;
                    }
                }
            } else {
                // With an empty list a blank PBRI form opens, with every selected field set to "".
                FarmLabFragment.selectedRole = "pbri";
                FarmLabFragment.session.setFarmLabId("");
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
                FarmLabFragment.session.setLabId(FarmLabFragment.selectedLabId);
                FarmLabFragment.session.setLabMobile(FarmLabFragment.selectedLabMobile);
                AppUtils.replaceFragment(fragment.getActivity(), new DetailFragment());
            }

            // This is reached only when labs exist but none is of type "pbri"; selectedRole then
            // holds the last lab's type. Every other path leaves the role as "pbri", so
            // DetailFragment is opened only once per click.
            if (!FarmLabFragment.selectedRole.equals("pbri")) {
                FarmLabFragment.selectedRole = "pbri";
                FarmLabFragment.session.setFarmLabId("");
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
                FarmLabFragment.session.setLabId(FarmLabFragment.selectedLabId);
                FarmLabFragment.session.setLabMobile(FarmLabFragment.selectedLabMobile);
                AppUtils.replaceFragment(fragment.getActivity(), new DetailFragment());
            }
        } catch (Exception e) {
        }
    }
}
