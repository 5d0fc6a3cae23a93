/*
 * Realm transaction used after a failed network load. It copies every cached SoilSample into
 * FarmLabFragment.labs and shows them through a new adapter.
 */
package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.Realm;

final class ReloadLabsTask implements Realm.Transaction {
    final LabsLoadCallback callback;

    ReloadLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void execute(Realm realm) {
        if (FarmLabFragment.realm != null) {
            // copyFromRealm returns detached objects, so the list stays readable after the realm
            // is closed.
            FarmLabFragment.labs = FarmLabFragment.realm.copyFromRealm((Iterable) FarmLabFragment.realm.where(SoilSample.class).findAll());
            FarmLabFragment.labsAdapter = new FarmLabFragment.FarmLabAdapter(callback.fragment.context, FarmLabFragment.labs);
            FarmLabFragment.labsRecycler.setAdapter(FarmLabFragment.labsAdapter);
        }
    }
}
