package com.ixriria.pbri_new.crop;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final LabDeleteClickListener deleteListener;

    ConfirmDeleteListener(LabDeleteClickListener labDeleteClickListener) {
        deleteListener = labDeleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       // The id passed is the text of the row's labNumberText view, which the adapter filled from
       // getLabNumber.
       FarmLabFragment.deleteFarmLab(deleteListener.adapter.context, deleteListener.holder.labNumberText.getText().toString());
    }
}
