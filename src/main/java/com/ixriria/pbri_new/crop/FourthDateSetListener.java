/*
 * Writes the date picked in FourthDateClickListener's dialog into plantingDateField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class FourthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final FourthDateClickListener clickListener;

	FourthDateSetListener(FourthDateClickListener fourthDateClickListener)
	{
		clickListener = fourthDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// DatePicker months run 0 to 11, so month 0, day 7 in year Y yields Y/1/7.
		int oneBasedMonth = month + 1;
		clickListener.fragment.plantingDateField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
