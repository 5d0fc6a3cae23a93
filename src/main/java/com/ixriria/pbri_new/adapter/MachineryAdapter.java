/*
 * Binds FertilizerItem names to checkboxes. A row shows checked when its fertilizerId matches,
 * ignoring case, any id in CropInfoFragment.selectedFertilizerIds. Each tick change toggles that
 * id's membership whatever the new state is, so binding from the list and then toggling keeps box
 * and list in step. Each row has its own view type because getItemViewType returns the position.
 */
package com.ixriria.pbri_new.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.CropInfoFragment;
import com.ixriria.pbri_new.model.FertilizerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkbox list of fertilizer items. Checked ids live in the static
 * CropInfoFragment.selectedFertilizerIds, which outlives this adapter.
 */
public final class MachineryAdapter extends RecyclerView.Adapter {

    CropInfoFragment fragment;

    public MachineryAdapter(CropInfoFragment fragment, List<FertilizerItem> items,Context context) {
        this.fragment = fragment;
        this.items = items;
        this.context = context;
    }

    /**
     * Field initialisers run before the constructor body, so the constructor's list, even null,
     * replaces this empty one.
     */
    List<FertilizerItem> items = new ArrayList<>();
Context context;
    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only reused for the same row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_checkbox_spinner, parent, false);
        return new MachineryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MachineryViewHolder holder = (MachineryViewHolder) viewHolder;
        holder.checkBox.setText(items.get(position).fertilizerName);
        // The old listener is taken off and the box cleared, then a matched row is checked. The
        // check is set before the listener is attached, so binding does not edit the list.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        for (int i = 0; i<  CropInfoFragment.selectedFertilizerIds.size(); i++) {
            // Appending "" makes a null fertilizerId compare as the text "null". Extra matches
            // only set checked again.
            if (CropInfoFragment.selectedFertilizerIds.get(i).equalsIgnoreCase(items.get(position).fertilizerId+"")) {
                holder.checkBox.setChecked(true);
            }
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id is read by the bound position when the change fires.
                String id = items.get(position).fertilizerId;
                // The new checked state is not read, so each change toggles. For id "3", the first
                // change adds "3" and the next removes it.
                if (!CropInfoFragment.selectedFertilizerIds.contains(String.valueOf(id))) {
                    CropInfoFragment.selectedFertilizerIds.add(String.valueOf(id));

                } else if (CropInfoFragment.selectedFertilizerIds.contains(String.valueOf(id))) {
                    // The add above is guarded, so at most one entry equal to the id exists to
                    // remove.
                    CropInfoFragment.selectedFertilizerIds.remove(String.valueOf(id));
                }
            }
        });
    }


    public final class MachineryViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public MachineryViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chbx_machinery);

        }
    }
}
