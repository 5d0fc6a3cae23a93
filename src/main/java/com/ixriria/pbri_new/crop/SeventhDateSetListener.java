package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SeventhDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final SeventhDateClickListener clickListener;

	SeventhDateSetListener(SeventhDateClickListener paramseventhDateClickListener)
	{
		clickListener = paramseventhDateClickListener;
	}

	public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
	{
		// Months arrive zero-based, so January's 0 becomes 1. The text is year/month/day,
		// unpadded.
		int i = paramInt2 + 1;
		clickListener.fragment.firstPestApplicationField.setText(paramInt1 + "/" + i + "/" + paramInt3);
	}
}
