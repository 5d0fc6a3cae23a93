/*
 * Opens SelectedCropFragment in the second container only when the static crop status text
 * contains "(", which the code takes as a chosen crop; otherwise it asks for a crop.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

final class OpenCropSelectClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	OpenCropSelectClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		if (CropInfoFragment.cropStatusView.getText().toString().contains("("))
		{
			AppUtils.replaceSecondFragment(fragment.appContext, new SelectedCropFragment());
			return;
		}
		AppUtils.showToast(fragment.appContext, "Please select a crop");
	}
}
