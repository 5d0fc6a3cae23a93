package com.ixriria.pbri_new.crop;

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
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CropInfoFragment cropInfoFragment = this.fragment;
        // The spinner position indexes generalobservation_values, so the spinner's entries and
        // that array must keep the same order and length.
        cropInfoFragment.selectedObservation = cropInfoFragment.getResources().getStringArray(R.array.generalobservation_values)[i];
        FarmDataStore store = this.fragment.cropInfoHelper;
        String record = this.fragment.selectedObservation;
        // The value just chosen is stored. commit() writes synchronously on the calling thread.
        SharedPreferences.Editor editor = store.context.getSharedPreferences("Data", 0).edit();
        editor.putString("setdatarecordedgeneralobs", record);
        editor.commit();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
