package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.model.SoilRecommendation;
import com.ixriria.pbri_new.model.SoilRecommendedResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the soil recommendations from the first entry of the reply.
 */
final class SoilRecommendationCallback implements Callback<SoilRecommendedResponse> {

    final CropInfoFragment fragment;

    SoilRecommendationCallback(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onFailure(Call<SoilRecommendedResponse> call, Throwable t) {
        this.fragment.calculatorLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResponse(Call<SoilRecommendedResponse> call, Response<SoilRecommendedResponse> response) {
        // On success, six fields are filled from the first entry and the recommendation panel is
        // left as it is. The panel is hidden for a null body, a status that is not true or a
        // failure.
        if (response.body() != null) {
            if (response.body().status.equals(true)) {
                List<SoilRecommendation> recommendations = response.body().soilRecommended;
                this.fragment.greenManureText.setText(recommendations.get(0).greenManuring);
                this.fragment.fymText.setText(recommendations.get(0).fymTon);
                this.fragment.bioFertilizerText.setText(recommendations.get(0).bioFertilizer);
                this.fragment.promText.setText(recommendations.get(0).prom);
                this.fragment.jivamritText.setText(recommendations.get(0).jivamrit);
                this.fragment.oilCakeText.setText(recommendations.get(0).oilCake);
                return;
            }
            this.fragment.calculatorLayout.setVisibility(View.GONE);
            return;
        }
        this.fragment.calculatorLayout.setVisibility(View.GONE);
    }
}
