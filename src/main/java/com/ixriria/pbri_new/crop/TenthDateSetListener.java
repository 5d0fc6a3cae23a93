package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class TenthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final TenthDateClickListener clickListener;

	TenthDateSetListener(TenthDateClickListener paramtenthDateClickListener)
	{
		clickListener = paramtenthDateClickListener;
	}

	public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
	{
		// Months arrive zero-based, so January's 0 becomes 1. The text is year/month/day,
		// unpadded.
		int i = paramInt2 + 1;
		clickListener.fragment.secondWeedDateField.setText(paramInt1 + "/" + i + "/" + paramInt3);
	}
}
