/*
 * Static helpers for connectivity and runtime permissions. isNetworkAvailable asks the
 * ConnectivityManager for the active network and reports whether it is connected.
 * checkAndRequestPermissions checks permissions only on Android 6.0 and later. If a checked
 * permission is missing, it asks the activity for the whole array with request code 99, so the
 * caller's permission-result callback must look for that code.
 */
package com.ixriria.pbri_new;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, and that case counts
        // as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkAndRequestPermissions(Context context, String[] permissions) {
        // Below API 23 permissions are granted at install time, so true is returned with no check.
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isGranted = false;
            // Exceptions are printed and swallowed, and the result is whatever isGranted held when
            // one was thrown. A one-element array whose permission is granted returns true after
            // index 1 throws. A non-Activity context fails the cast and returns false.
            try {
                // Only the first two permissions are checked
                for (int i = 0; i < 2; i++) {
                    int permissionState = ContextCompat.checkSelfPermission(context, permissions[i]);
                    if (permissionState == PackageManager.PERMISSION_GRANTED) {
                        isGranted = true;
                    } else {
                        isGranted = false;
                        break;
                    }
                }
                if (!isGranted) {
                    // The request is answered asynchronously, so this call still returns false
                    // even if the user then grants everything.
                    android.support.v4.app.ActivityCompat.requestPermissions((Activity) context, permissions, 99);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return isGranted;
    }
}
