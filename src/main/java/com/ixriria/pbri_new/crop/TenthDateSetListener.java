/*
 * Writes the date picked in TenthDateClickListener's dialog into secondWeedDateField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class TenthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final TenthDateClickListener clickListener;

	TenthDateSetListener(TenthDateClickListener tenthDateClickListener)
	{
		clickListener = tenthDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// DatePicker months run 0 to 11, so month 0, day 7 in year Y yields Y/1/7.
		int oneBasedMonth = month + 1;
		clickListener.fragment.secondWeedDateField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
