package com.ixriria.pbri_new.crop;

import android.graphics.Color;
import android.view.View;

import com.ixriria.pbri_new.R;

final class ShowFirstTabClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	ShowFirstTabClickListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onClick(View paramView)
	{
		// Shows the first tab's content, footer, header and divider and hides the second's. 0 is
		// View.VISIBLE, 8 is View.GONE.
		fragment.cropInfoLayout.setVisibility(0);
		fragment.dataCollectionLayout.setVisibility(8);
		fragment.dataCollection1Layout.setVisibility(8);
		fragment.cropInfo1Layout.setVisibility(0);
		// The active tab button is green with white text (-1). The other gets white_box with black
		// text (-16777216).
		fragment.cropInfoButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.dataCollectionButton.setBackgroundResource(R.drawable.white_box);
		fragment.dataCollectionButton.setTextColor(-16777216);
		fragment.dataCollectionText.setVisibility(8);
		fragment.dataCollectionImage.setVisibility(8);
		fragment.cropText.setVisibility(0);
		fragment.cropImage.setVisibility(0);
		fragment.cropInfoButton.setTextColor(-1);
	}
}
