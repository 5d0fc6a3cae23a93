/*
 * Binds PesticideName entries to checkboxes and mirrors ticks into
 * CropInfoFragment.selectedPesticideIds as id text. On bind a row starts unchecked and is checked
 * when any stored id equals its id, ignoring case. On change the listener flips membership: it
 * adds the id if absent and removes it if present. It then shows two toasts listing the current
 * ids.
 */
package com.ixriria.pbri_new.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.CropInfoFragment;
import com.ixriria.pbri_new.model.PesticideName;

import java.util.ArrayList;
import java.util.List;

/**
 * A pesticide checkbox list. Selected ids are kept in the static CropInfoFragment.selectedPesticideIds,
 * shared outside this adapter.
 */
public final class ItemCheckboxAdapter extends RecyclerView.Adapter {

    CropInfoFragment fragment;

    public ItemCheckboxAdapter(CropInfoFragment fragment, List<PesticideName> items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * Field initialisers run before the constructor body, so the constructor's list, even null,
     * replaces this empty one.
     */
    List<PesticideName> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are reused only at
        // the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_checkbox_spinner, parent, false);
        return new ItemCheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemCheckboxViewHolder holder = (ItemCheckboxViewHolder) viewHolder;
        holder.checkBox.setText(items.get(position).pesticidesName);
        // The old listener is taken off and the box cleared, then matched rows are checked. This
        // runs before the listener is attached, so binding does not alter the list.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        for (int i = 0; i<  CropInfoFragment.selectedPesticideIds.size(); i++) {
            // Appending "" turns a null id into the text "null". The loop does not stop at a
            // match, which is harmless because it only ever sets checked.
            if (CropInfoFragment.selectedPesticideIds.get(i).equalsIgnoreCase(items.get(position).id+"")) {
                holder.checkBox.setChecked(true);
            }
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The id is re-read by the bound position when the change happens, not when the
                // row was bound.
                String id = items.get(position).id;
                // isChecked is not consulted, so each change toggles the id. Ticking a row with id
                // "7" that is absent adds "7", and unticking it then removes "7".
                if (!CropInfoFragment.selectedPesticideIds.contains(String.valueOf(id))) {
                    CropInfoFragment.selectedPesticideIds.add(String.valueOf(id));
                    Toast.makeText(fragment.getActivity(), id + " , " + CropInfoFragment.selectedPesticideIds, Toast.LENGTH_SHORT).show();
                } else if (CropInfoFragment.selectedPesticideIds.contains(String.valueOf(id))) {
                    CropInfoFragment.selectedPesticideIds.remove(String.valueOf(id));
                    Toast.makeText(fragment.getActivity(), id + " ," + CropInfoFragment.selectedPesticideIds, Toast.LENGTH_SHORT).show();
                }
                // This toast follows the branch toast, so every change shows two toasts.
                Toast.makeText(fragment.getActivity(), "  " + CropInfoFragment.selectedPesticideIds, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public final class ItemCheckboxViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ItemCheckboxViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chbx_machinery);

        }
    }
}
