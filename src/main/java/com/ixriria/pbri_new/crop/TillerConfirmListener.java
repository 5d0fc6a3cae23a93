/*
 * Click handler for the fertilizer dialog. If the static selectedFertilizerIds list has entries,
 * it ticks the fertilizer box and saves the list through cropInfoHelper. If the list is empty, it
 * unticks the box and saves null. Either way it then dismisses the fragment's fertilizerDialog.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.data.CropSelection;

final class TillerConfirmListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    TillerConfirmListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.selectedFertilizerIds.size() > 0) {
            fragment.fertilizerCheckBox.setChecked(true);
            CropSelection cropSelection = new CropSelection();
            cropSelection.values = CropInfoFragment.selectedFertilizerIds;
            fragment.cropInfoHelper.saveCropSelection(cropSelection);
        } else {
            fragment.fertilizerCheckBox.setChecked(false);
            fragment.cropInfoHelper.saveCropSelection(null);
        }
        fragment.fertilizerDialog.dismiss();
    }
}
