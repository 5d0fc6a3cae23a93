/*
 * Records the rainfall picked in a spinner. The selected position indexes the rainfall_values
 * array, the value is kept on the fragment as recordedRainfall, and it is saved to the "Data"
 * preferences under setdatarecordedrainfall.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;

final class RainfallSelectedListener implements AdapterView.OnItemSelectedListener
{
	final CropInfoFragment fragment;

	RainfallSelectedListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		CropInfoFragment cropInfoFragment = fragment;
		// The position must fall inside rainfall_values, so the spinner's entries need the same
		// count and order as that array.
		cropInfoFragment.recordedRainfall = cropInfoFragment.getResources().getStringArray(R.array.rainfall_values)[position];
		FarmDataStore store = fragment.cropInfoHelper;
		String rainfall = fragment.recordedRainfall;
		SharedPreferences.Editor editor = store.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
		editor.putString("setdatarecordedrainfall", rainfall);
		editor.commit();
	}

	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
