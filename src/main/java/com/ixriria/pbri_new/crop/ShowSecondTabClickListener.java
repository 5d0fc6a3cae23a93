package com.ixriria.pbri_new.crop;

import android.graphics.Color;
import android.view.View;

import com.ixriria.pbri_new.R;

final class ShowSecondTabClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	ShowSecondTabClickListener(CropInfoFragment paramcropInfoFragment)
	{
		fragment = paramcropInfoFragment;
	}

	public final void onClick(View paramView)
	{
		// Mirrors ShowFirstTabClickListener, so both must set the same views to opposite states. 0
		// is View.VISIBLE, 8 is View.GONE.
		fragment.dataCollection1Layout.setVisibility(0);
		fragment.cropInfo1Layout.setVisibility(8);
		fragment.dataCollectionLayout.setVisibility(0);
		fragment.cropInfoLayout.setVisibility(8);
		// The active button is green with white text (-1). The inactive one gets white_box and
		// black text (-16777216).
		fragment.dataCollectionButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.dataCollectionButton.setTextColor(-1);
		fragment.cropInfoButton.setTextColor(-16777216);
		fragment.cropInfoButton.setBackgroundResource(R.drawable.white_box);
		fragment.dataCollectionText.setVisibility(0);
		fragment.dataCollectionImage.setVisibility(0);
		fragment.cropText.setVisibility(8);
		fragment.cropImage.setVisibility(8);
	}
}
