/*
 * Click handler that closes the crop info screen by removing the fragment currently shown in
 * container2.
 */
package com.ixriria.pbri_new.crop;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ixriria.pbri_new.R;

final class CloseFragmentListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    CloseFragmentListener(CropInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment current = this.fragment.getFragmentManager().findFragmentById(R.id.container2);
        // Only a CropInfoFragment is removed. Any other fragment in container2 is left alone, and
        // so is an empty container.
        if (current instanceof CropInfoFragment) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            this.fragment.getFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
        }
    }
}
