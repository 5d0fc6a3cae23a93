/*
 * Each bound row gets its own listener with its position fixed at bind time, and choose uses that
 * position to index whichever list is shown, statuses or crop names.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

/**
 * Hands a tapped chooser row's position to CropChooserFragment.choose.
 */
final class ChooserItemClickListener implements View.OnClickListener {
    final CropChooserFragment fragment;
    final int position;

    ChooserItemClickListener(CropChooserFragment cropChooserFragment, int position) {
        this.fragment = cropChooserFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        fragment.choose(this.position);
    }
}
