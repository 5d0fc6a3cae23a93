package com.ixriria.pbri_new.crop;

/**
 * A profile screen that nothing in the app opens. Home only implements its listener.
 */
public final class ProfileFragment extends android.support.v4.app.Fragment {

    public interface OnFragmentInteractionListener {
    }
}
