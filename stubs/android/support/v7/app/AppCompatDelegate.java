// Stand-in for the support library's AppCompatDelegate: sets a toolbar as the activity's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    /** Acts for the given activity. */
    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes the toolbar the activity's action bar (setSupportActionBar). Where the window theme
     * already supplies an action bar, that one stays and the toolbar is left as a plain view.
     */
    public void a(Toolbar toolbar) {
        try {
            activity.setActionBar(toolbar);
        } catch (IllegalStateException themeHasActionBar) {
        }
    }
}
