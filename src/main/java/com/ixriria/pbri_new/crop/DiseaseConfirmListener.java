package com.ixriria.pbri_new.crop;

import android.app.AlertDialog;
import android.view.View;

import com.ixriria.pbri_new.data.CropSelection;

/**
 * Confirms the pesticide dialog from the shared selectedPesticideIds list. A non-empty list ticks the
 * pesticide box and is saved through the fragment's helper; an empty list unticks it and saves
 * null.
 */
final class DiseaseConfirmListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    DiseaseConfirmListener(CropInfoFragment cropInfoFragment, AlertDialog alertDialog) {
        this.fragment = cropInfoFragment;
        this.dialog = alertDialog;
    }

    final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        if (fragment.selectedPesticideIds.size() > 0) {
            fragment.pesticideCheckBox.setChecked(true);
            CropSelection cropSelection = new CropSelection();
            cropSelection.values = CropInfoFragment.selectedPesticideIds;
            fragment.cropInfoHelper.saveCropSelection(cropSelection);
        } else {
            fragment.pesticideCheckBox.setChecked(false);
            fragment.cropInfoHelper.saveCropSelection(null);
        }
        dialog.dismiss();
    }
}
