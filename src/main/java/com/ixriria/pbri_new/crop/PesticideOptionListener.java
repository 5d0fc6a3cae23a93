/*
 * Click handler that sets the fragment's titleText to "Add Pesticides" and then opens the
 * pesticide dialog through the fragment's static showPesticideDialog.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class PesticideOptionListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    PesticideOptionListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.titleText.setText("Add Pesticides");
        CropInfoFragment.showPesticideDialog(fragment);
    }
}
