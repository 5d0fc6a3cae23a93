/*
 * Receives the date picked in ThirdDateClickListener's dialog and turns it into text for a
 * fragment field.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ThirdDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final ThirdDateClickListener clickListener;

	ThirdDateSetListener(ThirdDateClickListener thirdDateClickListener)
	{
		clickListener = thirdDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// Months arrive zero-based, so 0 becomes 1. The result replaces sowingDateField as
		// year/month/day.
		int oneBasedMonth = month + 1;
		// Numbers are not zero-padded, so month 0, day 5 in year Y reads Y/1/5 and not Y/01/05.
		clickListener.fragment.sowingDateField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
