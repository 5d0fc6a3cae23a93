// Stand-in for the support library's AppCompatActivity: a framework activity with the support fragment manager.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    /** The manager of this activity's fragments (getSupportFragmentManager). */
    public FragmentManager b() {
        return new FragmentManager(getFragmentManager());
    }

    /** Same as b(). */
    public FragmentManager getSupportFragmentManager() {
        return b();
    }

    /** The delegate that sets the toolbar (getDelegate). */
    public AppCompatDelegate c() {
        return new AppCompatDelegate(this);
    }
}
