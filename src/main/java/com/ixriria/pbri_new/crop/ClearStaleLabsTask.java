/*
 * Realm transaction run when the server answers with a false status, so that no labs from an
 * earlier load remain in the SoilSample table.
 */
package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.Realm;

final class ClearStaleLabsTask implements Realm.Transaction {
    final LabsLoadCallback callback;

    ClearStaleLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void execute(Realm realm) {
        if (FarmLabFragment.realm.where(SoilSample.class).count() > 0L) {
            FarmLabFragment.realm.delete(SoilSample.class);
        }
    }
}
