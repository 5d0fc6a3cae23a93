package com.ixriria.pbri_new.crop;

import io.realm.am;
import io.realm.y;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.data.CropRecord;

final class LoadCropRecordTransaction implements y.a_2
{
	final CropDataFetchCallback callback;

	LoadCropRecordTransaction(CropDataFetchCallback paramcropDataFetchCallback)
	{
		callback = paramcropDataFetchCallback;
	}

	public final void a()
	{
		// Uses the static CropInfoFragment.realm, which onFailure assigns just before running
		// this.
		if (CropInfoFragment.realm != null)
		{
			am localResults = CropInfoFragment.realm.a(CropRecord.class).b();
			// Takes the first stored record as the offline copy, then shows its crop name in a
			// toast.
			callback.fragment.cropInfoData = (CropRecord)CropInfoFragment.realm.a((Iterable)localResults).get(0);
			String str = callback.fragment.cropInfoData.getCropName();
			AppUtils.showToast(callback.fragment.appContext, str);
		}
	}
}
