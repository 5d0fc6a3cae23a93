/*
 * Removes the fragment held in container2, but only when it is a CropInfoFragment.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.R;

final class RemoveFragmentClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	RemoveFragmentClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		android.support.v4.app.Fragment current = fragment.getFragmentManager().findFragmentById(R.id.container2);
		if ((current instanceof CropInfoFragment))
		{
			// commitAllowingStateLoss lets the removal go through even after state is saved,
			// though the change may then be lost on restore.
			fragment.getFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
		}
	}
}
