/*
 * Reports the outcome of a sync request with toasts. A body with status TRUE shows success and
 * logs the body. A false status, a null body or a failed call each show an error message.
 */
package com.ixriria.pbri_new.crop;

import android.util.Log;
import android.widget.Toast;

import com.ixriria.pbri_new.data.SyncResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class SyncResponseCallback implements Callback<SyncResponse>
{
	final CropInfoFragment fragment;

	SyncResponseCallback(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onFailure(Call<SyncResponse> call, Throwable t)
	{
		// Retrofit calls this when no usable response arrived, such as a network error, so only
		// the generic retry message is shown.
		Toast.makeText(fragment.getContext(), "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
	}

	public final void onResponse(Call<SyncResponse> call, Response<SyncResponse> response)
	{
		// A null body, or a body whose status is not true, shows the generic error.
		if (response.body() != null)
		{
			if (response.body().status.equals(Boolean.TRUE))
			{
				Toast.makeText(fragment.getContext(), "SuccessFully Data Syc to Server", Toast.LENGTH_LONG).show();
				// The logged text is whatever SyncResponse's toString produces.
				Log.e("response", "" + String.valueOf(response.body()));
			}
			else
				Toast.makeText(fragment.getContext(), "Something went wrong...", Toast.LENGTH_LONG).show();
		}
		else
			Toast.makeText(fragment.getContext(), "Something went wrong...", Toast.LENGTH_LONG).show();
	}
}
