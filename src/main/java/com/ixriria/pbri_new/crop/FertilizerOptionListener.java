/*
 * Click handler that sets the fragment's titleText to "Add Fertilizer" and then opens the
 * fertilizer dialog through the fragment's static showFertilizerDialog.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class FertilizerOptionListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    FertilizerOptionListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.titleText.setText("Add Fertilizer");
        CropInfoFragment.showFertilizerDialog(fragment);
    }
}
