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
		fragment.firstTabContent.setVisibility(0);
		fragment.secondTabContent.setVisibility(8);
		fragment.secondTabFooter.setVisibility(8);
		fragment.firstTabFooter.setVisibility(0);
		// The active tab button is green with white text (-1). The other gets white_box with black
		// text (-16777216).
		fragment.firstTabButton.setBackgroundColor(Color.parseColor("#0B8A05"));
		fragment.secondTabButton.setBackgroundResource(R.drawable.white_box);
		fragment.secondTabButton.setTextColor(-16777216);
		fragment.secondTabHeader.setVisibility(8);
		fragment.secondTabDivider.setVisibility(8);
		fragment.firstTabHeader.setVisibility(0);
		fragment.firstTabDivider.setVisibility(0);
		fragment.firstTabButton.setTextColor(-1);
	}
}
