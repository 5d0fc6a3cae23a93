package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.R;

/**
 * Acts on container2 only when it holds a CropInfoFragment; any other fragment there, or none, is
 * left untouched.
 */
final class RemoveFragmentClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	RemoveFragmentClickListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onClick(View paramView)
	{
		android.support.v4.app.Fragment localf = fragment.getFragmentManager().findFragmentById(R.id.container2);
		if ((localf instanceof CropInfoFragment))
		{
			fragment.getFragmentManager().beginTransaction().remove(localf).commitAllowingStateLoss();
		}
	}
}
