/*
 * Realm transaction that deletes every CropRecord row when the table is not empty;
 * CropDataFetchCallback runs it before inserting a fresh server record.
 */
package com.ixriria.pbri_new.crop;

import io.realm.Realm;

import com.ixriria.pbri_new.data.CropRecord;

final class ClearCropRecordsTransaction implements Realm.Transaction
{
	final CropDataFetchCallback callback;

	ClearCropRecordsTransaction(CropDataFetchCallback cropDataFetchCallback)
	{
		callback = cropDataFetchCallback;
	}

	public final void execute(Realm realm)
	{
		if (CropInfoFragment.realm.where(CropRecord.class).count() > 0L)
			CropInfoFragment.realm.delete(CropRecord.class);
	}
}
