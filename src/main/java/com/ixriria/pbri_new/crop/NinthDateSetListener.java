package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class NinthDateSetListener implements DatePickerDialog.OnDateSetListener
{
	final NinthDateClickListener clickListener;

	NinthDateSetListener(NinthDateClickListener paramninthDateClickListener)
	{
		clickListener = paramninthDateClickListener;
	}

	public final void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3)
	{
		// Months arrive zero-based, so January's 0 becomes 1. The text is year/month/day,
		// unpadded.
		int i = paramInt2 + 1;
		clickListener.fragment.secondPestApplicationField.setText(paramInt1 + "/" + i + "/" + paramInt3);
	}
}
