package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.data.CropSelection;

/**
 * Saves the tiller list and ticks the fertilizer box when it has entries. An empty list unticks
 * the box and saves null. The fragment's fertilizerDialog is then closed.
 */
final class TillerOptionListener implements View.OnClickListener {

    final CropInfoFragment fragment;

    TillerOptionListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // The other section is shown before the list is checked.
        fragment.otherFrameLayout.setVisibility(View.VISIBLE);
        if (fragment.selectedFertilizerIds.size() > 0) {
            fragment.fertilizerCheckBox.setChecked(true);
            CropSelection cropSelection = new CropSelection();
            cropSelection.values = CropInfoFragment.selectedFertilizerIds;
            new FarmDataStore(fragment.appContext).saveCropSelection(cropSelection);
        } else {
            fragment.fertilizerCheckBox.setChecked(false);
            new FarmDataStore(fragment.appContext).saveCropSelection(null);
        }
        fragment.fertilizerDialog.dismiss();
    }
}
