package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.y;

/**
 * Runs before InsertLabsTask. b(SoilSample.class) is skipped when count is zero.
 */
final class ClearLabsTask implements y.a_2 {
    final LabsLoadCallback callback;

    ClearLabsTask(LabsLoadCallback labsLoadCallback) {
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
