/*
 * Writes the date picked in NinthDateClickListener's dialog into secondPestApplicationField.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class NinthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final NinthDateClickListener clickListener;

	NinthDateSetListener(NinthDateClickListener ninthDateClickListener)
	{
		clickListener = ninthDateClickListener;
	}

	public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
	{
		// DatePicker months run 0 to 11, so month 0, day 7 in year Y yields Y/1/7.
		int oneBasedMonth = month + 1;
		clickListener.fragment.secondPestApplicationField.setText(year + "/" + oneBasedMonth + "/" + dayOfMonth);
	}
}
