package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.y;

/**
 * Runs when the server reports status false. It has the same zero-count guard as ClearLabsTask.
 */
final class ClearStaleLabsTask implements y.a_2 {
    final LabsLoadCallback callback;

    ClearStaleLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void a() {
        long count = FarmLabFragment.realm.a(SoilSample.class).a();
        if (count > 0L) {
            FarmLabFragment.realm.b(SoilSample.class);
        }
    }
}
