package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FirstDateClickListener clickListener;

    FirstDateSetListener(FirstDateClickListener paramfirstDateClickListener) {
        this.clickListener = paramfirstDateClickListener;
    }

    public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3) {
        // DatePicker months run 0 to 11, so 0 becomes 1. The text reads year/month/day with no
        // zero padding.
        paramInt2++;
        this.clickListener.fragment.landPreparationDateField.setText(paramInt1 + "/" + paramInt2 + "/" + paramInt3);
    }
}
