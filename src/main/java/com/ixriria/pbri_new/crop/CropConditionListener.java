package com.ixriria.pbri_new.crop;

import android.content.Context;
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
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the values array, so that array needs at least as many entries as the
        // spinner shows.
        this.fragment.cropCondition = this.fragment.getResources().getStringArray(R.array.cropcondition_values)[position];
        FarmDataStore store = this.fragment.cropInfoHelper;
        String cropCondition = this.fragment.cropCondition;
        // commit() writes synchronously, so the condition is stored before this callback returns.
        SharedPreferences.Editor editor = store.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
        editor.putString("setdatarecordedcropcond", cropCondition);
        editor.commit();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
