/*
 * Writes the date picked in EighthDateClickListener's dialog into secondApplicationField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class EighthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final EighthDateClickListener clickListener;

	EighthDateSetListener(EighthDateClickListener eighthDateClickListener)
	{
		clickListener = eighthDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// DatePicker months run 0 to 11, so month 0, day 7 in year Y yields Y/1/7.
		int oneBasedMonth = month + 1;
		clickListener.fragment.secondApplicationField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
