package com.ixriria.pbri_new.crop;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;

final class RainfallSelectedListener implements AdapterView.OnItemSelectedListener
{
	final CropInfoFragment fragment;

	RainfallSelectedListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		CropInfoFragment localcropInfoFragment = fragment;
		// The spinner position indexes rainfall_values, so the spinner entries and that array must
		// keep the same order and length.
		localcropInfoFragment.recordedRainfall = localcropInfoFragment.getResources().getStringArray(R.array.rainfall_values)[paramInt];
		FarmDataStore localFarmDataStore = fragment.cropInfoHelper;
		String str = fragment.recordedRainfall;
		// Saved with a blocking commit() under "setdatarecordedrainfall" in the "Data" preferences
		// on every selection.
		SharedPreferences.Editor localEditor = localFarmDataStore.context.getSharedPreferences("Data", 0).edit();
		localEditor.putString("setdatarecordedrainfall", str);
		localEditor.commit();
	}

	/**
	 * Clearing the selection keeps the last stored value.
	 */
	public final void onNothingSelected(AdapterView<?> paramAdapterView)
	{
	}
}
