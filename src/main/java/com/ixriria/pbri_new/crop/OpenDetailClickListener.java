/*
 * Opens PestFragment in the second container only when the static crop status text contains "(",
 * which the code takes as a chosen crop; otherwise it shows a toast asking the user to select one.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenDetailClickListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    OpenDetailClickListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    public final void onClick(View view) {
        if (CropInfoFragment.cropStatusView.getText().toString().contains("(")) {
            AppUtils.replaceSecondFragment(this.fragment.appContext, new PestFragment());
            return;
        }
        AppUtils.showToast(this.fragment.appContext, "Please select a crop");
    }
}
