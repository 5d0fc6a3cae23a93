package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a true status the disease list is reloaded, so it shows the added disease, and the others
 * panel is hidden. Otherwise the panel stays open with the typed name.
 */
final class AddDiseaseCallback implements Callback<StatusResponse> {
    final SelectedCropFragment fragment;

    AddDiseaseCallback(SelectedCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.body() != null && Boolean.TRUE.equals(response.body().status)) {
            AppUtils.showToast(this.fragment.context, "Successfully Added Disease");
            this.fragment.loadDiseases();
            this.fragment.othersLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
    }
}
