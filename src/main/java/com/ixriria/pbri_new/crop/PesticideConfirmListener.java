package com.ixriria.pbri_new.crop;

import android.app.AlertDialog;
import android.view.View;

import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.data.CropSelection;

/**
 * Confirms the pesticide dialog. A non-empty selectedPesticideIds list ticks the pesticide box and is
 * stored; an empty list unticks the box and stores null.
 */
final class PesticideConfirmListener implements View.OnClickListener {

    final CropInfoFragment fragment;

    final AlertDialog dialog;

    PesticideConfirmListener(CropInfoFragment cropInfoFragment, AlertDialog alertDialog) {
        this.fragment = cropInfoFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The other section is shown whichever branch runs.
        fragment.otherFrameLayout.setVisibility(View.VISIBLE);
        if (fragment.selectedPesticideIds.size() > 0) {
            fragment.pesticideCheckBox.setChecked(true);
            CropSelection cropSelection = new CropSelection();
            cropSelection.values = CropInfoFragment.selectedPesticideIds;
            new FarmDataStore(fragment.appContext).saveCropSelection(cropSelection);
        } else {
            fragment.pesticideCheckBox.setChecked(false);
            new FarmDataStore(fragment.appContext).saveCropSelection(null);
        }
        // The dialog is dismissed only after the selection has been stored.
        dialog.dismiss();
    }
}
