package com.ixriria.pbri_new.crop;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class LabDeleteClickListener implements View.OnClickListener {
    final FarmLabFragment.FarmLabAdapter adapter;
    final FarmLabFragment.FarmLabAdapter.LabViewHolder holder;

    LabDeleteClickListener(FarmLabFragment.FarmLabAdapter farmLabAdapter, FarmLabFragment.FarmLabAdapter.LabViewHolder labViewHolder) {
        adapter = farmLabAdapter;
        holder = labViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Asks for confirmation before any request is sent.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        final LabDeleteClickListener deleteListener = this;
        builder.a();
        builder.b();
        // The prompt shows the labId view's text, which is the lab name or, when that is empty,
        // the owner name.
        builder.a("Are you sure you want to delete farmlab '" + holder.labId.getText().toString() + "' ?").c()
                .a("Yes", new ConfirmDeleteListener(deleteListener)).b("No", new CancelDeleteListener(deleteListener));
        AlertDialog dialog = builder.d();
        dialog.show();
    }
}
