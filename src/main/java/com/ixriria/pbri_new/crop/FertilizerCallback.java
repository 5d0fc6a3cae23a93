/*
 * Handles the reply to a fertilizer add request for CropInfoFragment. On a true status it toasts
 * and reloads the fertilizer list, so the added entry shows.
 */
package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FertilizerCallback implements Callback<StatusResponse> {
    final CropInfoFragment fragment;

    FertilizerCallback(CropInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        // A null body or a false status skips both the toast and the reload.
        if (response.body() != null && response.body().status.equals(Boolean.TRUE)) {
            AppUtils.showToast(this.fragment.appContext, "Successfully Added Fertilizer");
            this.fragment.loadFertilizers();
        }
    }

    /**
     * Transport failures are ignored, so the user sees no message.
     */
    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
    }
}
