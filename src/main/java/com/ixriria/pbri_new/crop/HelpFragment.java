package com.ixriria.pbri_new.crop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixriria.pbri_new.R;

/**
 * Shows a plain help text on the screens of the app. Home opens it into R.id.container and closes
 * it on back.
 */
public final class HelpFragment extends android.support.v4.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_help, container, false);
    }

    public interface OnFragmentInteractionListener {
    }
}
