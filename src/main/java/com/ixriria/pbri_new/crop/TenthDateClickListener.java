package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class TenthDateClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	TenthDateClickListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onClick(View paramView)
	{
		Calendar localCalendar = Calendar.getInstance();
		// Opens on today's date. Calendar fields 1, 2 and 5 are year, zero-based month and day of
		// month.
		new DatePickerDialog(fragment.appContext, new TenthDateSetListener(this), localCalendar.get(1), localCalendar.get(2), localCalendar.get(5)).show();
	}
}
