package com.ixriria.pbri_new.crop;

import android.util.Log;

import io.realm.y;

final class InsertLabsTask implements y.a_2 {
    final LabsLoadCallback callback;

    InsertLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void a() {
        // Uses the static labs, so labs must already hold the new response.
        FarmLabFragment.realm.a(FarmLabFragment.labs);
        Log.e("data inserted", "successfully");
    }
}
