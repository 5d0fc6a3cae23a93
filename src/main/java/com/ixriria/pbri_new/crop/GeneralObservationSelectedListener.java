/*
 * Spinner listener for the general observation list. It maps the chosen position to a value from a
 * string array, keeps it on the fragment and writes it to the shared preferences file "Data".
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;

final class GeneralObservationSelectedListener implements AdapterView.OnItemSelectedListener {
    final CropInfoFragment fragment;

    GeneralObservationSelectedListener(CropInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CropInfoFragment cropInfoFragment = this.fragment;
        // The position indexes generalobservation_values, so the spinner entries must line up with
        // that array. A position past its end throws.
        cropInfoFragment.selectedObservation = cropInfoFragment.getResources().getStringArray(R.array.generalobservation_values)[position];
        // Only the helper's context is used, to reach the preferences file.
        FarmDataStore store = this.fragment.cropInfoHelper;
        String observation = this.fragment.selectedObservation;
        // The value just chosen is stored. commit() writes synchronously on the calling thread.
        SharedPreferences.Editor editor = store.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
        // The stored value replaces the one saved for the last selection.
        editor.putString("setdatarecordedgeneralobs", observation);
        editor.commit();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
