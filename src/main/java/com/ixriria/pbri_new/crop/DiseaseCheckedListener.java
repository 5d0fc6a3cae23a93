package com.ixriria.pbri_new.crop;

import android.widget.CompoundButton;

import com.ixriria.pbri_new.model.DiseaseItem;

/**
 * Mirrors a disease row's check box into the static CropInfoFragment.selectedDiseaseIds. Ticking adds
 * the disease id once and unticking removes it.
 */
final class DiseaseCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final DiseaseItem item;

    DiseaseCheckedListener(DiseaseItem diseaseItem) {
        this.item = diseaseItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!CropInfoFragment.selectedDiseaseIds.contains(this.item.cropDeseasesId)) {
                CropInfoFragment.selectedDiseaseIds.add(this.item.cropDeseasesId);
            }
            return;
        }
        CropInfoFragment.selectedDiseaseIds.remove(this.item.cropDeseasesId);
    }
}
