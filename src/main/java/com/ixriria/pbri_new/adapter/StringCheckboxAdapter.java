/*
 * Shows a string array as checkboxes and records ticked rows by position text in the static
 * FarmDetailsFragment.selectedMachinery. On bind, stored entries are parsed as integers and
 * compared with the row's position. On change a tick appends the position and an untick removes
 * it. A toast then shows the position and the whole list.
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
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.storage.FarmDataStore;

public final class StringCheckboxAdapter extends RecyclerView.Adapter {

    FarmDetailsFragment fragment;
    /**
     * Null until the constructor sets it. getItemCount gives zero for null, while onBindViewHolder
     * indexes the array directly.
     */
    String[] items = null;
FarmDataStore helper;
    public StringCheckboxAdapter(FarmDetailsFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return (items != null) ? items.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the same row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_checkbox_spinner, parent, false);
         helper = new FarmDataStore(fragment.getActivity());
        return new StringCheckboxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StringCheckboxViewHolder holder = (StringCheckboxViewHolder) viewHolder;
        holder.checkBox.setText(items[position]);

        // The old listener is taken off and the box cleared first. Entries that are not integers
        // are skipped through the catch. The first match checks the box and stops the scan.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        for (int i = 0; i < FarmDetailsFragment.selectedMachinery.size(); i++) {
            String selectedPosition = FarmDetailsFragment.selectedMachinery.get(i);
         try {
             if (Integer.parseInt(selectedPosition) ==position) {
                 holder.checkBox.setChecked(true);
                 break;
             }
         } catch (Exception ex) {

         }
        }

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is the identity stored, not the row's label text.
                String positionText = position+"";
                if (isChecked) {
                    // The append is unguarded, so repeated ticks can store the same position
                    // twice. The bind loop's break on the first match copes with that.
                    FarmDetailsFragment.selectedMachinery.add(String.valueOf(positionText));
                } else {
                    // The guard searches the list's text form, so "1" also matches inside "[12]".
                    // remove then finds no exact "1" and the list is left unchanged.
                    if ((FarmDetailsFragment.selectedMachinery + "").contains(positionText)) {
                        // Only one occurrence is removed, so a duplicate from repeated ticks keeps
                        // the row checked on its next bind.
                        FarmDetailsFragment.selectedMachinery.remove(positionText);
                    }
                }
                Toast.makeText(fragment.getActivity(), position + " ," + FarmDetailsFragment.selectedMachinery, Toast.LENGTH_SHORT).show();
            }
        });
    }


    public final class StringCheckboxViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public StringCheckboxViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chbx_machinery);

        }
    }
}
