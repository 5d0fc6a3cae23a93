/*
 * Opens a DatePickerDialog preset to today; SecondDateSetListener receives the pick and writes it
 * into sowingDateField. Each click builds a fresh dialog and listener.
 */
package com.ixriria.pbri_new.crop;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class SecondDateClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	SecondDateClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		Calendar today = Calendar.getInstance();
		new DatePickerDialog(fragment.appContext, new SecondDateSetListener(this), today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
	}
}
