/*
 * Click handler that pops the last entry of panicleFields and removes that box from panicleLayout.
 * Nothing changes when the list is empty or appContext is null.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class RemovePanicleFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    RemovePanicleFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null && fragment.panicleFields.size() > 0) {
            fragment.panicleLayout.removeView(fragment.panicleFields.remove(fragment.panicleFields.size() - 1));
        }
    }
}
