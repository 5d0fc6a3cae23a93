package com.ixriria.pbri_new.crop;

/**
 * A weather screen that nothing in the app opens. Home only tests for it in R.id.container4.
 */
public final class WeatherFragment extends android.support.v4.app.Fragment {

    public interface OnFragmentInteractionListener {
    }
}
