package com.ixriria.pbri_new.crop;

import android.view.View;

/**
 * A settings screen that nothing in the app opens. Home only tests for it in R.id.container5 and
 * hides its menu on back.
 */
public final class SettingsFragment extends android.support.v4.app.Fragment {
    public static View menuLayout;

    public interface OnFragmentInteractionListener {
    }
}
