package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenMainClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	OpenMainClickListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onClick(View paramView)
	{
		// Sets the static chooserTarget to "main" before opening CropChooserFragment.
		// OpenSubClickListener sets "sub" instead.
		CropInfoFragment.chooserTarget = "main";
		AppUtils.replaceSecondFragment(fragment.appContext, new CropChooserFragment());
	}
}
