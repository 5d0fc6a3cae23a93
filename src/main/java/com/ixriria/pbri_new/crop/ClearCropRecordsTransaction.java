package com.ixriria.pbri_new.crop;

import io.realm.y;

import com.ixriria.pbri_new.data.CropRecord;

/**
 * Run by CropDataFetchCallback.onResponse before InsertCropRecordTransaction, so old records go
 * before the new one is written.
 */
final class ClearCropRecordsTransaction implements y.a_2
{
	final CropDataFetchCallback callback;

	ClearCropRecordsTransaction(CropDataFetchCallback paramcropDataFetchCallback)
	{
		callback = paramcropDataFetchCallback;
	}

	public final void a()
	{
		if (CropInfoFragment.realm.a(CropRecord.class).a() > 0L)
			CropInfoFragment.realm.b(CropRecord.class);
	}
}
