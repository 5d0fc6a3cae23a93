package com.ixriria.pbri_new.crop;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixriria.pbri_new.R;

/**
 * Opens the crop info of the shown lab into R.id.container2, where Home's back press looks for it.
 */
final class OpenLabCropInfoClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    OpenLabCropInfoClickListener(DetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentTransaction transaction = ((AppCompatActivity) fragment.getActivity()).getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container2, new CropInfoFragment());
        transaction.commitAllowingStateLoss();
    }
}
