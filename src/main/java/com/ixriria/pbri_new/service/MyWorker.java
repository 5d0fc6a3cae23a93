package com.ixriria.pbri_new.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.data.FarmerDetails;
import com.ixriria.pbri_new.data.StatusOnlyResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends the farmer profile that FarmerDetailsFragment saved offline, once a network is connected.
 * The profile is read from FarmDataStore, where the form keeps every input, and posted as the
 * online save posts it. On success the pending count the offline save raised is lowered.
 */
public class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        FarmDataStore store = new FarmDataStore(getApplicationContext());
        String maleCount = store.getMaleCount();
        // Same arguments as FarmerDetailsFragment.saveFarmer. The associated-farmers count is not
        // kept in the store, so it is left out and the server keeps the one it has.
        FarmerDetails farmerDetails = new FarmerDetails(store.getFarmerId(), store.getAddress(), store.getAadhaar(), store.getAge(),
                store.getCasteCategory(), store.getDistrictId(), store.getDob(), store.getEducation(), store.getEmail(), maleCount,
                store.getGender(), store.getMandal(), store.getFarmerName(), store.getPincode(), store.getReligion(),
                "" + store.getStatePosition(), store.getVillage(), store.getChildrenCount(), store.getFemaleCount(), maleCount,
                store.getLandmark(), store.getWhatsappNumber(), store.getFarmerMobile(), null);
        try {
            Response<StatusOnlyResponse> response = ApiClient.Init_Api().dopostfarmerdetails(farmerDetails).execute();
            if (response.body() == null || !Boolean.TRUE.equals(response.body().status)) {
                return Result.failure();
            }
        } catch (IOException e) {
            return Result.retry();
        }
        lowerPendingCount(store);
        return Result.success();
    }

    /**
     * Lowers the pending count by one, not below 0, and shows it in Home's count view on the main
     * thread. The view is null until a Home has been created, and then nothing is shown.
     */
    static void lowerPendingCount(final FarmDataStore store) {
        synchronized (MyWorker.class) {
            store.setItemCount(String.valueOf(Math.max(store.getPendingSyncCount() - 1, 0)));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (Home.itemCountView != null) {
                    Home.itemCountView.setText(store.getItemCount());
                }
            }
        });
    }
}
