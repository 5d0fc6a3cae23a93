/*
 * Reads the cached CropRecord rows, keeps an unmanaged copy of the first in cropInfoData and
 * toasts its crop name; CropDataFetchCallback uses it when the request fails.
 */
package com.ixriria.pbri_new.crop;

import io.realm.RealmResults;
import io.realm.Realm;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.data.CropRecord;

final class LoadCropRecordTransaction implements Realm.Transaction
{
	final CropDataFetchCallback callback;

	LoadCropRecordTransaction(CropDataFetchCallback cropDataFetchCallback)
	{
		callback = cropDataFetchCallback;
	}

	public final void execute(Realm realm)
	{
		if (CropInfoFragment.realm != null)
		{
			RealmResults results = CropInfoFragment.realm.where(CropRecord.class).findAll();
			// copyFromRealm detaches the record so it stays readable after the caller closes the
			// realm; on an empty table get(0) throws, and the caller's catch absorbs it.
			callback.fragment.cropInfoData = (CropRecord)CropInfoFragment.realm.copyFromRealm((Iterable)results).get(0);
			AppUtils.showToast(callback.fragment.appContext, callback.fragment.cropInfoData.getCropName());
		}
	}
}
