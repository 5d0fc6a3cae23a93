/*
 * Asks before a lab row is deleted. The dialog cannot be dismissed with back or an outside touch.
 * "Yes" goes to ConfirmDeleteListener, which calls FarmLabFragment.deleteFarmLab, and "No" goes to
 * CancelDeleteListener.
 */
package com.ixriria.pbri_new.crop;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ixriria.pbri_new.R;

final class LabDeleteClickListener implements View.OnClickListener {
    final FarmLabFragment.FarmLabAdapter adapter;
    final FarmLabFragment.FarmLabAdapter.LabViewHolder holder;

    LabDeleteClickListener(FarmLabFragment.FarmLabAdapter farmLabAdapter, FarmLabFragment.FarmLabAdapter.LabViewHolder labViewHolder) {
        adapter = farmLabAdapter;
        holder = labViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // Both button listeners get this object so they can reach the adapter's context and the
        // row's holder.
        final LabDeleteClickListener deleteListener = this;
        builder.setTitle(R.string.app_name);
        // The dialog uses the application's own icon.
        builder.setIcon(adapter.context.getApplicationInfo().icon);
        // The prompt shows the labNameText view's text, which is the lab name or, when that is empty,
        // the owner name.
        builder.setMessage("Are you sure you want to delete farmlab '" + holder.labNameText.getText().toString() + "' ?").setCancelable(false)
                .setPositiveButton("Yes", new ConfirmDeleteListener(deleteListener)).setNegativeButton("No", new CancelDeleteListener(deleteListener));
        builder.create().show();
    }
}
