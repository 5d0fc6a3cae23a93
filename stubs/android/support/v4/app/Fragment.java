// Stand-in for the support library's Fragment: a framework fragment that hands its lifecycle to the short-named hooks.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    /** The arguments, read in before a_() runs. */
    public Bundle q;
    /** The manager of the activity this fragment is attached to, set when it attaches. */
    public FragmentManager B;

    /** Sets B, then calls a(Context). */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B = new FragmentManager(getFragmentManager());
        a(context);
    }

    /** Reads the arguments into q, then calls a_(Bundle). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q = getArguments();
        a_(savedInstanceState);
    }

    /** Returns the view that a(LayoutInflater, ViewGroup) builds. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    /** Calls s() each time the fragment comes to the front. */
    @Override
    public void onResume() {
        super.onResume();
        s();
    }

    /** Calls c() when the fragment is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        c();
    }

    /** Calls f() when the fragment leaves its activity. */
    @Override
    public void onDetach() {
        super.onDetach();
        f();
    }

    /** Builds the fragment's view (onCreateView); none by default. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Called on attaching to a context (onAttach). */
    public void a(Context context) {
    }

    /** Called on creation (onCreate). */
    public void a_(Bundle savedInstanceState) {
    }

    /** Called on destruction (onDestroy). */
    public void c() {
    }

    /** Called on detaching (onDetach). */
    public void f() {
    }

    /** Called on resuming (onResume). */
    public void s() {
    }

    /** The context the fragment is attached to (getContext). */
    public Context l() {
        return getContext();
    }

    /** The activity the fragment is attached to (getActivity). */
    public Activity m() {
        return getActivity();
    }

    /** The attached activity's resources (getResources). */
    public Resources n() {
        return getResources();
    }

    /** The inflater for the fragment's views (getLayoutInflater). */
    public LayoutInflater q() {
        return getLayoutInflater();
    }
}
