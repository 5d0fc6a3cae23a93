package com.ixriria.pbri_new.crop;

import android.graphics.Color;
import android.view.View;

import com.ixriria.pbri_new.R;

final class ShowFirstTabClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	ShowFirstTabClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		// Shows the first tab's content, footer, header and divider and hides the second's.
		fragment.cropInfoLayout.setVisibility(View.VISIBLE);
		fragment.dataCollectionLayout.setVisibility(View.GONE);
		fragment.dataCollection1Layout.setVisibility(View.GONE);
		fragment.cropInfo1Layout.setVisibility(View.VISIBLE);
		// The active tab button is green with white text. The other gets white_box with black text.
		fragment.cropInfoButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.dataCollectionButton.setBackgroundResource(R.drawable.white_box);
		fragment.dataCollectionButton.setTextColor(Color.BLACK);
		fragment.dataCollectionText.setVisibility(View.GONE);
		fragment.dataCollectionImage.setVisibility(View.GONE);
		fragment.cropText.setVisibility(View.VISIBLE);
		fragment.cropImage.setVisibility(View.VISIBLE);
		fragment.cropInfoButton.setTextColor(Color.WHITE);
	}
}
