/*
 * Closes the delete confirmation dialog from LabDeleteClickListener when "No" is pressed, and
 * leaves the lab alone.
 */
package com.ixriria.pbri_new.crop;

import android.content.DialogInterface;

final class CancelDeleteListener implements DialogInterface.OnClickListener {
    final LabDeleteClickListener deleteListener;

    CancelDeleteListener(LabDeleteClickListener labDeleteClickListener) {
        deleteListener = labDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
