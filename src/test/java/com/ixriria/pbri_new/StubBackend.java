package com.ixriria.pbri_new;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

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

    /** Runs the main looper until the condition holds, as replies arrive from the network thread. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
