package com.ixriria.pbri_new.crop;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.model.InsertResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * When the lab is added, closes the form and opens the lab list afresh in R.id.container1, so it
 * loads with the new lab. Otherwise the form stays as typed.
 */
final class AddLabCallback implements Callback<InsertResponse> {
    final DetailFragment fragment;

    AddLabCallback(DetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onResponse(Call<InsertResponse> call, Response<InsertResponse> response) {
        if (response.body() != null && Boolean.TRUE.equals(response.body().status)) {
            AppUtils.showToast(fragment.context, response.body().message);
            FragmentTransaction transaction = ((AppCompatActivity) fragment.getActivity()).getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.replace(R.id.container1, new FarmLabFragment());
            transaction.commitAllowingStateLoss();
            return;
        }
        AppUtils.showToast(fragment.context, "Something went wrong...Please try later!");
    }

    @Override
    public final void onFailure(Call<InsertResponse> call, Throwable t) {
        AppUtils.showToast(fragment.context, "Something went wrong...Please try later!");
    }
}
