package com.ixriria.pbri_new.crop;

import android.graphics.Color;
import android.view.View;

import com.ixriria.pbri_new.R;

final class ShowSecondTabClickListener implements View.OnClickListener
{
	final CropInfoFragment fragment;

	ShowSecondTabClickListener(CropInfoFragment cropInfoFragment)
	{
		fragment = cropInfoFragment;
	}

	public final void onClick(View view)
	{
		// Mirrors ShowFirstTabClickListener, so both must set the same views to opposite states.
		fragment.dataCollection1Layout.setVisibility(View.VISIBLE);
		fragment.cropInfo1Layout.setVisibility(View.GONE);
		fragment.dataCollectionLayout.setVisibility(View.VISIBLE);
		fragment.cropInfoLayout.setVisibility(View.GONE);
		// The active button is green with white text. The inactive one gets white_box and black text.
		fragment.dataCollectionButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.dataCollectionButton.setTextColor(Color.WHITE);
		fragment.cropInfoButton.setTextColor(Color.BLACK);
		fragment.cropInfoButton.setBackgroundResource(R.drawable.white_box);
		fragment.dataCollectionText.setVisibility(View.VISIBLE);
		fragment.dataCollectionImage.setVisibility(View.VISIBLE);
		fragment.cropText.setVisibility(View.GONE);
		fragment.cropImage.setVisibility(View.GONE);
	}
}
