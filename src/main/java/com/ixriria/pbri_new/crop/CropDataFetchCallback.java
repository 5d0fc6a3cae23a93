/*
 * Handles the crop-data request. A response with status TRUE stores the returned record in the
 * fragment, replaces the cached CropRecord rows using ClearCropRecordsTransaction and then
 * InsertCropRecordTransaction, and refreshes the fields. A failure reloads the cached record
 * through LoadCropRecordTransaction instead. Both paths open the shared static
 * CropInfoFragment.realm and close it in a finally block.
 */
package com.ixriria.pbri_new.crop;

import android.util.Log;
import android.widget.Toast;

import io.realm.Realm;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.data.CropDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class CropDataFetchCallback implements Callback<CropDataResponse>
{
	final CropInfoFragment fragment;

	CropDataFetchCallback(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onFailure(Call<CropDataResponse> call, Throwable t)
	{
		AppUtils.showToast(fragment.getContext(), "No Internet");
		try
		{
			// fall back to the record cached in the local database
			Realm.init(fragment.appContext);
			CropInfoFragment.realm = Realm.getDefaultInstance();
			CropInfoFragment.realm.executeTransaction(new LoadCropRecordTransaction(this));
			fragment.populateFields();
			// The return inside try still runs the finally block, so the realm is closed after
			// populateFields; if the load throws, populateFields is skipped.
			return;
		}
		catch (Exception ignored)
		{
		}
		finally
		{
			if (CropInfoFragment.realm != null)
				CropInfoFragment.realm.close();
		}
	}

	public final void onResponse(Call<CropDataResponse> call, Response<CropDataResponse> response)
	{
		// Only a body with status TRUE updates anything; other responses change nothing and show
		// no message.
		if ((response.body() != null) && response.body().status.equals(Boolean.TRUE))
		{
			fragment.cropInfoData = response.body().data;
			try
			{
				Realm.init(fragment.appContext);
				CropInfoFragment.realm = Realm.getDefaultInstance();
				CropInfoFragment.realm.executeTransaction(new ClearCropRecordsTransaction(this));
			}
			catch (Exception e)
			{
				Log.e("Exception", e.getMessage());
			}
			try
			{
				// Kept in its own try so the insert is still attempted after a failed clear, with
				// the finally closing the realm either way.
				CropInfoFragment.realm.executeTransaction(new InsertCropRecordTransaction(this));
			}
			catch (Exception e)
			{
				Log.e("Exception first time ", e.getMessage());
				Toast.makeText(fragment.appContext, "first time", Toast.LENGTH_SHORT).show();
			}
			finally
			{
				if (CropInfoFragment.realm != null)
					CropInfoFragment.realm.close();
			}
			// populateFields runs after the finally, so it reads cropInfoData held in memory
			// rather than the closed realm.
			fragment.populateFields();
		}
	}
}
