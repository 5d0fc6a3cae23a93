/*
 * Sets the shared chooserTarget to "sub" and opens CropChooserFragment in the second container; an
 * exception from the swap is caught and ignored.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenSubClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	OpenSubClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		try
		{
			CropInfoFragment.chooserTarget = "sub";
			AppUtils.replaceSecondFragment(fragment.appContext, new CropChooserFragment());
			return;
		}
		catch (Exception ignored)
		{
		}
	}
}
