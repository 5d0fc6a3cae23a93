/*
 * Click handler that removes the newest box from yieldFields and the same view from yieldLayout.
 * It does nothing for an empty list or a null appContext.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemoveYieldFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemoveYieldFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.yieldFields.size() > 0) {
            fragment.yieldLayout.removeView(fragment.yieldFields.remove(fragment.yieldFields.size() - 1));
        }
    }
}
