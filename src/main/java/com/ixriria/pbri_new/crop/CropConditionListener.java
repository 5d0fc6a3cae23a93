package com.ixriria.pbri_new.crop;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;

final class CropConditionListener implements AdapterView.OnItemSelectedListener {
    final CropInfoFragment fragment;

    CropConditionListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position i indexes the values array, so that array needs at least as many entries as the
        // spinner shows.
        this.fragment.cropCondition = this.fragment.getResources().getStringArray(R.array.cropcondition_values)[i];
        FarmDataStore cropInfoHelper = this.fragment.cropInfoHelper;
        String cropCondition = this.fragment.cropCondition;
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the condition is stored before
        // this callback returns.
        SharedPreferences.Editor edit = cropInfoHelper.context.getSharedPreferences("Data", 0).edit();
        edit.putString("setdatarecordedcropcond", cropCondition);
        edit.commit();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
