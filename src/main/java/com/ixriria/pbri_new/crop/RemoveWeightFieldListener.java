/*
 * Click handler that drops the final box of weightFields and removes it from weightLayout. An
 * empty list or a null appContext leaves both unchanged.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemoveWeightFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemoveWeightFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.weightFields.size() > 0) {
            fragment.weightLayout.removeView(fragment.weightFields.remove(fragment.weightFields.size() - 1));
        }
    }
}
