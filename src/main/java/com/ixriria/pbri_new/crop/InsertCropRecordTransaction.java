package com.ixriria.pbri_new.crop;

import android.util.Log;

import io.realm.y;

/**
 * Writes the fragment's cropInfoData, which onResponse sets from the server body before this runs.
 */
final class InsertCropRecordTransaction implements y.a_2
{
	final CropDataFetchCallback callback;

	InsertCropRecordTransaction(CropDataFetchCallback paramcropDataFetchCallback)
	{
		callback = paramcropDataFetchCallback;
	}

	public final void a()
	{
		CropInfoFragment.realm.c(callback.fragment.cropInfoData);
		Log.e("data inserted", "successfully");
	}
}
