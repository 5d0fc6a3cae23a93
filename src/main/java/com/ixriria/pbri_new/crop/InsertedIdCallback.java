/*
 * Handles the reply to a crop info upload. On a true status it stores the returned insertedId as
 * the crop info id, but only while the helper reports no pending sync records, and it shows a
 * success toast. The loading layout is hidden on failure and after every response.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixriria.pbri_new.model.InsertedIdResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class InsertedIdCallback implements Callback<InsertedIdResponse> {
    final CropInfoFragment fragment;
    final RelativeLayout loadingLayout;

    InsertedIdCallback(CropInfoFragment cropInfoFragment, RelativeLayout loadingLayout) {
        this.fragment = cropInfoFragment;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public final void onFailure(Call<InsertedIdResponse> call, Throwable t) {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<InsertedIdResponse> call, Response<InsertedIdResponse> response) {
        if (response.body() != null && response.body().status.equals(true)) {
            try {
                InsertedIdResponse body = response.body();
                // When records are still pending, the id is not stored, but the success toast is
                // still shown.
                if (this.fragment.cropInfoHelper.getPendingSyncCount() == 0) {
                    // A non-numeric insertedId throws here. The catch then skips the toast, and
                    // only the layout is hidden.
                    this.fragment.cropInfoHelper.setCropInfoId(Integer.parseInt(body.insertedId));
                }
                if (fragment.appContext != null) {
                    Toast.makeText(this.fragment.appContext, "Successfully Data Syc to Server", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }
        this.loadingLayout.setVisibility(View.GONE);
    }
}
