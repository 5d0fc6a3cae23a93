// Stand-in for a Play services internal helper: runs a task on the main thread.
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;

public final class rc {
    /** Runs the task now when on the main thread, else posts it there. */
    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
