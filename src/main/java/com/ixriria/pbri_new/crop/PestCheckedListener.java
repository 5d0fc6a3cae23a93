package com.ixriria.pbri_new.crop;

import android.widget.CompoundButton;

import com.ixriria.pbri_new.model.PestItem;

/**
 * Mirrors a row's check box into the static CropInfoFragment.panicleValues. Ticking adds the pest
 * id and unticking removes it.
 */
final class PestCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PestFragment.PestAdapter adapter;
    final PestItem item;

    PestCheckedListener(PestFragment.PestAdapter pestAdapter, PestItem pestItem) {
        this.adapter = pestAdapter;
        this.item = pestItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Ticking an id already present leaves the list unchanged, so repeated ticks add no
        // duplicates.
        if (z) {
            if (!CropInfoFragment.panicleValues.contains(this.item.cropPestId)) {
                CropInfoFragment.panicleValues.add(this.item.cropPestId);
                return;
            }
            return;
        }
        if (CropInfoFragment.panicleValues.contains(this.item.cropPestId)) {
            CropInfoFragment.panicleValues.remove(this.item.cropPestId);
        }
    }
}
