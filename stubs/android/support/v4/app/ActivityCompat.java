// Stand-in for the support library's ActivityCompat: hands on to the framework activity.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    /** Asks the user for the permissions; the answer goes to the activity's result callback. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
