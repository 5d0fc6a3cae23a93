package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenDetailClickListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    OpenDetailClickListener(CropInfoFragment paramcropInfoFragment) {
        this.fragment = paramcropInfoFragment;
    }

    public final void onClick(View paramView) {
        // Opens PestFragment only when cropStatusView text contains "(". Without it the user gets
        // a toast and stays here.
        if (CropInfoFragment.cropStatusView.getText().toString().contains("(")) {
            AppUtils.replaceSecondFragment(this.fragment.appContext, new PestFragment());
            return;
        }
        AppUtils.showToast(this.fragment.appContext, "Please select a crop");
    }
}
