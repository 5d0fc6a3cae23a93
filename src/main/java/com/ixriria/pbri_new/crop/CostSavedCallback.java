/*
 * Handles the reply to a cost save. On success it starts a reload from the server and makes
 * benefitsLayout visible at once, so the entries panel shows while the reload runs and fills when
 * it returns. Any other reply, and any network failure, shows the same error toast.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.model.ActionStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a true status the saved entries are reloaded and shown; otherwise the form stays as typed.
 */
final class CostSavedCallback implements Callback<ActionStatusResponse> {
    final CostBenefitsFragment fragment;

    CostSavedCallback(CostBenefitsFragment costBenefitsFragment) {
        fragment = costBenefitsFragment;
    }

    @Override
    public final void onResponse(Call<ActionStatusResponse> call, Response<ActionStatusResponse> response) {
        if (response.body() != null && Boolean.TRUE.equals(response.body().status)) {
            AppUtils.showToast(fragment.context, "Costs saved");
            // loadCosts is asynchronous, so the visible list changes only when its own call
            // answers.
            fragment.loadCosts();
            CostBenefitsFragment.benefitsLayout.setVisibility(View.VISIBLE);
            return;
        }
        AppUtils.showToast(fragment.context, "Something went wrong...Please try later!");
    }

    @Override
    public final void onFailure(Call<ActionStatusResponse> call, Throwable t) {
        AppUtils.showToast(fragment.context, "Something went wrong...Please try later!");
    }
}
