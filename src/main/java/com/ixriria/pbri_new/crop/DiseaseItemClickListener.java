package com.ixriria.pbri_new.crop;

import android.view.View;

/**
 * A tap anywhere on a disease row toggles its check box, which fires the box's change listener.
 */
final class DiseaseItemClickListener implements View.OnClickListener {
    final SelectedCropFragment.DiseaseAdapter.DiseaseViewHolder holder;

    DiseaseItemClickListener(SelectedCropFragment.DiseaseAdapter.DiseaseViewHolder diseaseViewHolder) {
        this.holder = diseaseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.checkBox.performClick();
    }
}
