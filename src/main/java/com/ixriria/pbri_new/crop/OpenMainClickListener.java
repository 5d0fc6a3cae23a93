package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenMainClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	OpenMainClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		// Sets the static chooserTarget to "main" before opening CropChooserFragment.
		// OpenSubClickListener sets "sub" instead.
		CropInfoFragment.chooserTarget = "main";
		AppUtils.replaceSecondFragment(fragment.appContext, new CropChooserFragment());
	}
}
