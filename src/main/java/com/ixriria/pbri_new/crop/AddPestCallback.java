/*
 * Handles the reply to the request that adds a typed pest name, sent from PestFragment's save
 * button. A body whose status is true shows a toast, reloads the pest grid and hides the static
 * others panel. A null body or a false status changes nothing, and a transport failure only shows
 * an error toast.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class AddPestCallback implements Callback<StatusResponse> {
    final PestFragment fragment;

    AddPestCallback(PestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (response.body() != null && response.body().status.equals(Boolean.TRUE)) {
            AppUtils.showToast(this.fragment.context, "Successfully Added Pest");
            // Reloading fetches the list again so the new pest appears in the grid.
            this.fragment.loadPests();
            PestFragment.othersLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
        AppUtils.showToast(this.fragment.context, "Something went wrong...Please try later!");
    }
}
