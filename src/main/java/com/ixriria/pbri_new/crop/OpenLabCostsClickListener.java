package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;

/**
 * Opens the costs of the shown lab into R.id.container4, where Home's back press looks for them
 * while a DetailFragment is open.
 */
final class OpenLabCostsClickListener implements View.OnClickListener {
    final DetailFragment fragment;

    OpenLabCostsClickListener(DetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.replaceSecondFragment(fragment.getActivity(), new CostBenefitsFragment());
    }
}
