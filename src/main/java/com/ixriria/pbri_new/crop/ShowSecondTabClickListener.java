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
		fragment.secondTabFooter.setVisibility(0);
		fragment.firstTabFooter.setVisibility(8);
		fragment.secondTabContent.setVisibility(0);
		fragment.firstTabContent.setVisibility(8);
		// The active button is green with white text (-1). The inactive one gets white_box and
		// black text (-16777216).
		fragment.secondTabButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.secondTabButton.setTextColor(-1);
		fragment.firstTabButton.setTextColor(-16777216);
		fragment.firstTabButton.setBackgroundResource(R.drawable.white_box);
		fragment.secondTabHeader.setVisibility(0);
		fragment.secondTabDivider.setVisibility(0);
		fragment.firstTabHeader.setVisibility(8);
		fragment.firstTabDivider.setVisibility(8);
	}
}
