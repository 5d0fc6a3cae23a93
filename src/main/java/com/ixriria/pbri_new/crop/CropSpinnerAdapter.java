package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

/**
 * Draws the closed spinner always in grey, and the drop-down list in black except for its first
 * entry.
 */
final class CropSpinnerAdapter extends ArrayAdapter<String>
{
	final CropInfoFragment fragment;

	CropSpinnerAdapter(CropInfoFragment paramcropInfoFragment, Context paramContext, String[] paramArrayOfString)
	{
		super(paramContext, R.layout.support_simple_spinner_dropdown_item, paramArrayOfString);
		fragment = paramcropInfoFragment;
	}

	public final View getDropDownView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		TextView localTextView = (TextView)super.getDropDownView(paramInt, paramView, paramViewGroup);
		// -16777216 is opaque black. -7829368, used below, is Color.GRAY.
		localTextView.setTextColor(-16777216);
		// the first entry acts as a hint and is drawn in grey
		if (paramInt == 0)
			localTextView.setTextColor(-7829368);
		return localTextView;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		TextView localTextView = (TextView)super.getView(paramInt, paramView, paramViewGroup);
		// The chosen value shows grey in the closed spinner, whichever position is selected.
		localTextView.setTextColor(-7829368);
		return localTextView;
	}
}
