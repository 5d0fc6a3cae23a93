/*
 * Realm transaction that inserts the fragment's cropInfoData, taken from the server response, into
 * the database; CropDataFetchCallback runs it after ClearCropRecordsTransaction.
 */
package com.ixriria.pbri_new.crop;

import android.util.Log;

import io.realm.Realm;

final class InsertCropRecordTransaction implements Realm.Transaction
{
	final CropDataFetchCallback callback;

	InsertCropRecordTransaction(CropDataFetchCallback cropDataFetchCallback)
	{
		callback = cropDataFetchCallback;
	}

	public final void execute(Realm realm)
	{
		CropInfoFragment.realm.insert(callback.fragment.cropInfoData);
		Log.e("data inserted", "successfully");
	}
}
