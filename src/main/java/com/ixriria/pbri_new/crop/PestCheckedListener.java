/*
 * Attached to each row by PestAdapter.onBindViewHolder, and only after the row's box state is set.
 * The ids list is static, so every screen reading CropInfoFragment.selectedPestIds sees changes at
 * once.
 */
package com.ixriria.pbri_new.crop;

import android.widget.CompoundButton;

import com.ixriria.pbri_new.model.PestItem;

/**
 * Mirrors a row's check box into the static CropInfoFragment.selectedPestIds. Ticking adds the pest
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
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Checking contains first keeps the list free of duplicates. For example, ticking pest
            // 7 when 7 is already present adds nothing.
            if (!CropInfoFragment.selectedPestIds.contains(this.item.cropPestId)) {
                CropInfoFragment.selectedPestIds.add(this.item.cropPestId);
                return;
            }
            return;
        }
        // Removal is guarded, so unticking an id that is not in the list does nothing.
        if (CropInfoFragment.selectedPestIds.contains(this.item.cropPestId)) {
            CropInfoFragment.selectedPestIds.remove(this.item.cropPestId);
        }
    }
}
