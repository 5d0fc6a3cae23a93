/*
 * Realm transaction that writes every lab in FarmLabFragment.labs, run right after ClearLabsTask
 * empties the table, so the cache matches the latest server list.
 */
package com.ixriria.pbri_new.crop;

import android.util.Log;

import io.realm.Realm;

final class InsertLabsTask implements Realm.Transaction {
    final LabsLoadCallback callback;

    InsertLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void execute(Realm realm) {
        FarmLabFragment.realm.insert(FarmLabFragment.labs);
        Log.e("data inserted", "successfully");
    }
}
