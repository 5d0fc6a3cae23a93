/*
 * Realm transaction that empties the SoilSample table for farmer users after a successful server
 * load, just before the new labs are written.
 */
package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.Realm;

/**
 * Runs before InsertLabsTask. delete(SoilSample.class) is skipped when count is zero.
 */
final class ClearLabsTask implements Realm.Transaction {
    final LabsLoadCallback callback;

    ClearLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void execute(Realm realm) {
        // FarmLabFragment.realm is the instance the transaction was started on.
        if (FarmLabFragment.realm.where(SoilSample.class).count() > 0L) {
            FarmLabFragment.realm.delete(SoilSample.class);
        }
    }
}
