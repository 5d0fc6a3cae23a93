/*
 * Click handler that takes the last box off fruitsFields and passes that same box to
 * fruitsLayout.removeView. It does nothing when the list is empty or appContext is null.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemoveFruitsFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemoveFruitsFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.fruitsFields.size() > 0) {
            fragment.fruitsLayout.removeView(fragment.fruitsFields.remove(fragment.fruitsFields.size() - 1));
        }
    }
}
