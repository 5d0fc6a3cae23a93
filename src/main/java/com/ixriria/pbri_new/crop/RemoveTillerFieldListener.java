/*
 * Click handler that removes the last box from tillerFields and the same view from tillerLayout.
 * It skips the work when there are no boxes or no appContext.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemoveTillerFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemoveTillerFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.tillerFields.size() > 0) {
            fragment.tillerLayout.removeView(fragment.tillerFields.remove(fragment.tillerFields.size() - 1));
        }
    }
}
