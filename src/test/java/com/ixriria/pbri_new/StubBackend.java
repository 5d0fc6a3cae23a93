package com.ixriria.pbri_new;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Starts the stand-in backend on the port of the app's base_url and waits for replies. */
public final class StubBackend {
    private StubBackend() {
    }

    /** Starts a fresh server (seeded anew) on the port that the app's base_url names. */
    public static StubServer start() {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        return StubServer.start(Uri.parse(baseUrl).getPort());
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the network thread.
     * Each round moves the clock on by a frame, so that lists are laid out.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Signs a farmer in as the launcher does: user type "farmer" and the farmer id in "Data". */
    public static void signInFarmer(String farmerId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
                .putString("userType", "farmer").putString("farmerId", farmerId).commit();
    }

    /** Takes the network down, or brings it back and tells the listeners (the WorkManager stand-in). */
    public static void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        if (online) {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
