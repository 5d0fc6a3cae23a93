package com.ixriria.pbri_new.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixriria.pbri_new.data.FarmerDetailsSaveRequest;
import com.ixriria.pbri_new.data.SaveResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.io.IOException;

import retrofit2.Response;

/**
 * Sends the farm details that FarmDetailsFragment saved offline, once a network is connected. The
 * form is read from FarmDataStore and posted as the online save posts it. On success the pending
 * count the offline save raised is lowered.
 */
public class MyWorkerCostData extends Worker {

    public MyWorkerCostData(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        FarmDataStore store = new FarmDataStore(getApplicationContext());
        // Same arguments, in the same order, as the online save in FarmDetailsFragment.
        FarmerDetailsSaveRequest request = new FarmerDetailsSaveRequest(store.getIrrigationStatus(), store.getLandholding(), store.getSelectedMachinery(), store.getSoil(),
                store.getBeekeeping(), store.getIrrigationSources(), store.getTotalIncome(), store.getTotalInvestment(), store.getFarmerId(), "1",
                store.getBuffalo(), store.getCow(), store.getCrab(), store.getFish(),
                store.getGoat(), store.getPoultry(), store.getPrawn(), store.getSheep(), store.getSericulture());
        try {
            Response<SaveResponse> response = ApiClient.getService().dopostfarmerdetails1(request).execute();
            if (response.body() == null || !Boolean.TRUE.equals(response.body().status)) {
                return Result.failure();
            }
        } catch (IOException e) {
            return Result.retry();
        }
        MyWorker.lowerPendingCount(store);
        return Result.success();
    }
}
