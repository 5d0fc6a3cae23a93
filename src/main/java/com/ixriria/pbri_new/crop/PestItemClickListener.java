/*
 * Makes a tap on a pest row act like a tap on its check box.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

final class PestItemClickListener implements View.OnClickListener {
    final PestFragment.PestAdapter.PestViewHolder holder;
    final PestFragment.PestAdapter adapter;

    PestItemClickListener(PestFragment.PestAdapter pestAdapter, PestFragment.PestAdapter.PestViewHolder pestViewHolder) {
        this.adapter = pestAdapter;
        this.holder = pestViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // performClick toggles the box, which fires the row's PestCheckedListener and updates the
        // selected ids.
        this.holder.checkBox.performClick();
    }
}
