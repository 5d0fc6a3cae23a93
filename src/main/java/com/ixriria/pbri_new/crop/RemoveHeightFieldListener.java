/*
 * Click handler that takes the last box off heightFields and removes that same view from
 * heightLayout. It is ignored for an empty list or a null appContext.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemoveHeightFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemoveHeightFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.heightFields.size() > 0) {
            fragment.heightLayout.removeView(fragment.heightFields.remove(fragment.heightFields.size() - 1));
        }
    }
}
