// Stand-in for WorkManager's WorkManagerImpl: runs enqueued work on a background thread once its network is there.
package androidx.work.impl;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.g;
import androidx.work.h;

public class f {
    private static final f INSTANCE = new f();

    /** The one manager (getInstance). */
    public static f a() {
        return INSTANCE;
    }

    /**
     * Enqueues the request: its worker runs now when its network needs are met, else at the first
     * network change that brings a connection.
     */
    public void a(h request) {
        Context context = ActivityThread.currentApplication();
        boolean needsNetwork = request.constraints != null && request.constraints.requiredNetworkType == g.CONNECTED;
        if (!needsNetwork || isConnected(context)) {
            run(context, request);
        } else {
            waitForNetwork(context, request);
        }
    }

    /** Whether a network is connected now. */
    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Runs the request once a network change leaves a network connected. */
    private void waitForNetwork(final Context context, final h request) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // The replay of the last state on registering is not a change.
                if (!isInitialStickyBroadcast() && isConnected(context)) {
                    context.unregisterReceiver(this);
                    run(context, request);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Builds the worker and runs it on a background thread. A worker that throws has failed; one
     * that asks to retry waits for the next network change.
     */
    private void run(final Context context, final h request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Worker.Result result;
                try {
                    Worker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters());
                    result = worker.doWork();
                } catch (Exception e) {
                    result = Worker.Result.failure();
                }
                if (result == Worker.Result.retry()) {
                    waitForNetwork(context, request);
                }
            }
        }).start();
    }
}
