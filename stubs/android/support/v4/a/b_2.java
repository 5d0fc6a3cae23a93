// Stand-in for the support library's ContextCompat: hands on to the framework context.
package android.support.v4.a;

import android.content.Context;

public class b_2 {
    /** Whether the permission is granted, as a PackageManager constant (checkSelfPermission). */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
