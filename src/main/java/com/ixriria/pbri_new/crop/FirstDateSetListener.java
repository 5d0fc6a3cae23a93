/*
 * Writes the date picked in FirstDateClickListener's dialog into landPreparationDateField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class FirstDateSetListener implements DatePickerDialog.OnDateSetListener {
    final FirstDateClickListener clickListener;

    FirstDateSetListener(FirstDateClickListener firstDateClickListener) {
        this.clickListener = firstDateClickListener;
    }

    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The parameter is shifted in place because DatePicker months run 0 to 11; month 0, day 7
        // in year Y yields Y/1/7.
        month++;
        this.clickListener.fragment.landPreparationDateField.setText(year + "/" + month + "/" + dayOfMonth);
    }
}
