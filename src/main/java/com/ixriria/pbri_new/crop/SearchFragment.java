package com.ixriria.pbri_new.crop;

import android.view.View;

/**
 * A search screen that nothing in the app opens. Home only tests for it in R.id.container4 and
 * hides its search panel on back.
 */
public final class SearchFragment extends android.support.v4.app.Fragment {
    public static View searchLayout;

    public interface OnFragmentInteractionListener {
    }
}
