/*
 * Shows a string array as a checkbox list and records ticked rows by their position, as text, in
 * the static FarmDetailsFragment.selectedIrrigationSources. On bind a row is ticked when its
 * position text is in that list. On each change the listener adds or removes the position and
 * saves the list's string form through FarmDataStore. Because the list is static, anything else
 * that edits it changes what rows show on their next bind.
 */
package com.ixriria.pbri_new.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.storage.FarmDataStore;

public final class ArrayCheckboxAdapter extends RecyclerView.Adapter {

    FarmDetailsFragment fragment;
    /**
     * The constructor replaces this default, possibly with null, which getItemCount turns into
     * zero rows.
     */
    String[] items = new String[0];
FarmDataStore helper;
    public ArrayCheckboxAdapter(FarmDetailsFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_checkbox_spinner, parent, false);

        // The helper field is overwritten for every new holder, and listeners read the field when
        // they fire, so they use the latest instance.
        helper = new FarmDataStore(fragment.getActivity());
        return new ArrayCheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ArrayCheckboxViewHolder holder = (ArrayCheckboxViewHolder) viewHolder;
        holder.checkBox.setText(items[position]);

        // The old listener is taken off and both states are set, so a reused holder neither
        // carries a previous row's tick nor reports it. Membership is tested on the list's entries.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (FarmDetailsFragment.selectedIrrigationSources.contains(String.valueOf(position))) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toast shows the row's index, not its label.
                AppUtils.showToast(fragment.getActivity(),position+"");
                // Both branches are guarded, so a position is never stored twice and storage is
                // written only when the list really changes.
                if (isChecked) {
                    if (!FarmDetailsFragment.selectedIrrigationSources.contains(position + "")) {
                        FarmDetailsFragment.selectedIrrigationSources.add(position + "");
                        // Appending "" stores the collection's toString text, for example "[0,
                        // 2]", rather than a joined or JSON form.
                        helper.setIrrigationSources(FarmDetailsFragment.selectedIrrigationSources + "");
                    }
                } else {
                    if (FarmDetailsFragment.selectedIrrigationSources.contains(position + "")) {
                        FarmDetailsFragment.selectedIrrigationSources.remove(position  + "");
                        helper.setIrrigationSources(FarmDetailsFragment.selectedIrrigationSources + "");
                    }
                }


            }
        });
    }


    public final class ArrayCheckboxViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public ArrayCheckboxViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chbx_machinery);
        }
    }
}
