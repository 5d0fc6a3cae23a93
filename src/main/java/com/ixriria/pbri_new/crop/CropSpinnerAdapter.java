/*
 * Spinner adapter over a string array that recolours the TextViews ArrayAdapter builds: the closed
 * spinner shows its selection in grey, and the drop-down list shows items in black except position
 * 0.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

final class CropSpinnerAdapter extends ArrayAdapter<String>
{
	final CropInfoFragment fragment;

	CropSpinnerAdapter(CropInfoFragment cropInfoFragment, Context context, String[] items)
	{
		super(context, R.layout.support_simple_spinner_dropdown_item, items);
		fragment = cropInfoFragment;
	}

	public final View getDropDownView(int position, View convertView, ViewGroup parent)
	{
		TextView textView = (TextView)super.getDropDownView(position, convertView, parent);
		// Black is set on every call because a recycled convertView may still carry the grey given
		// to position 0.
		textView.setTextColor(Color.BLACK);
		// the first entry acts as a hint and is drawn in grey
		if (position == 0)
			textView.setTextColor(Color.GRAY);
		return textView;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		TextView textView = (TextView)super.getView(position, convertView, parent);
		textView.setTextColor(Color.GRAY);
		return textView;
	}
}
