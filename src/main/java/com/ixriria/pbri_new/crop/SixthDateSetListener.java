/*
 * Writes the date picked in SixthDateClickListener's dialog into firstDiseaseDateField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SixthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final SixthDateClickListener clickListener;

	SixthDateSetListener(SixthDateClickListener sixthDateClickListener)
	{
		clickListener = sixthDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// DatePicker months run 0 to 11, so month 0, day 7 in year Y yields Y/1/7.
		int oneBasedMonth = month + 1;
		clickListener.fragment.firstDiseaseDateField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
