package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ThirdDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final ThirdDateClickListener clickListener;

	ThirdDateSetListener(ThirdDateClickListener paramthirdDateClickListener)
	{
		clickListener = paramthirdDateClickListener;
	}

	public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
	{
		// Months arrive zero-based, so 0 becomes 1. The result replaces sowingDateField as
		// year/month/day.
		int i = paramInt2 + 1;
		clickListener.fragment.sowingDateField.setText(paramInt1 + "/" + i + "/" + paramInt3);
	}
}
