/*
 * Handles the lab list response started in onCreateView. On a true status it replaces
 * FarmLabFragment.labs, stores the count in the session and shows the list through a new adapter.
 * For farmer users it also replaces the Realm cache, running ClearLabsTask and then
 * InsertLabsTask. A false status empties labs and the cached table. On a network failure, farmer
 * users get the cached list back through ReloadLabsTask.
 */
package com.ixriria.pbri_new.crop;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixriria.pbri_new.model.SoilSampleResponse;

import io.realm.Realm;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class LabsLoadCallback implements Callback<SoilSampleResponse> {
    final FarmLabFragment fragment;
    final RelativeLayout loadingLayout;

    LabsLoadCallback(FarmLabFragment farmLabFragment, RelativeLayout loadingLayout) {
        fragment = farmLabFragment;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public final void onResponse(Call<SoilSampleResponse> call, Response<SoilSampleResponse> response) {
        // A null body skips all updates, so the old list stays and only the loader is hidden.
        if (response.body() != null) {
            if (response.body().status.equals(true)) {
                SoilSampleResponse labResponse = response.body();
                FarmLabFragment.labs = new ArrayList();
                FarmLabFragment.labs = labResponse.list;
                FarmLabFragment.session.setLabCount(FarmLabFragment.labs.size());
                FarmLabFragment.labsAdapter = new FarmLabFragment.FarmLabAdapter(fragment.context, FarmLabFragment.labs);
                FarmLabFragment.labsRecycler.setAdapter(FarmLabFragment.labsAdapter);
                // Only farmer users keep a Realm copy of the list.
                if (FarmLabFragment.session.getUserType().equalsIgnoreCase("farmer")) {
                    try {
                        // Realm.init is called before every getDefaultInstance here, because this
                        // callback may be the first Realm use in the process.
                        Realm.init(fragment.context);
                        FarmLabFragment.realm = Realm.getDefaultInstance();
                        FarmLabFragment.realm.executeTransaction(new ClearLabsTask(this));
                    } catch (Exception e) {
                        Log.e("Exception", e.getMessage());
                    }

                    // The insert has its own try, so it is still attempted when the clear step
                    // threw. If the realm never opened, the exception lands in the catch below.
                    try {
                        FarmLabFragment.realm.executeTransaction(new InsertLabsTask(this));
                        if (FarmLabFragment.realm != null) {
                            // Closing here means the next load or reload opens a fresh default
                            // instance.
                            FarmLabFragment.realm.close();
                        }
                    } catch (Exception e) {
                        Log.e("Exception first time ", e.getMessage());
                        Toast.makeText(fragment.context, "first time", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                try {
                    FarmLabFragment.labs.clear();
                    Realm.init(fragment.context);
                    FarmLabFragment.realm = Realm.getDefaultInstance();
                    FarmLabFragment.realm.executeTransaction(new ClearStaleLabsTask(this));
                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());
                }
            }
        }

        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call<SoilSampleResponse> call, Throwable t) {
        loadingLayout.setVisibility(View.GONE);
        // The fragment may already be detached when the failure arrives, so the toast is shown
        // only while an activity exists.
        if (fragment.getActivity() != null) Toast.makeText(fragment.getActivity(), "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
        if (FarmLabFragment.session.getUserType().equalsIgnoreCase("farmer")) {
            try {
                Realm.init(fragment.context);
                FarmLabFragment.realm = Realm.getDefaultInstance();
                // On failure the list is rebuilt from the last cached copy, and any Realm error is
                // ignored.
                FarmLabFragment.realm.executeTransaction(new ReloadLabsTask(this));
            } catch (Exception ignored) {
            }
        }
    }
}
