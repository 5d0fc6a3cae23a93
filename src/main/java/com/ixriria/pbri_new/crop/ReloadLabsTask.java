package com.ixriria.pbri_new.crop;

import com.ixriria.pbri_new.model.SoilSample;

import io.realm.am;
import io.realm.y;

final class ReloadLabsTask implements y.a_2 {
    final LabsLoadCallback callback;

    ReloadLabsTask(LabsLoadCallback labsLoadCallback) {
        callback = labsLoadCallback;
    }

    @Override
    public final void a() {
        if (FarmLabFragment.realm != null) {
            am results = FarmLabFragment.realm.a(SoilSample.class).b();
            FarmLabFragment.labs = FarmLabFragment.realm.a((Iterable) results);
            FarmLabFragment.labsAdapter = new FarmLabFragment.FarmLabAdapter(callback.fragment.context, FarmLabFragment.labs);
            FarmLabFragment.labsRecycler.setAdapter(FarmLabFragment.labsAdapter);
        }
    }
}
