/*
 * Launches the launcher activity against a stub server started by StubBackend, prints the texts
 * its window shows and renders that window into a PNG file. The server is started before the
 * activity is built, so anything the activity fetches while it is set up has a server to reach.
 * The server is stopped in a finally block, so a failing render still frees its port. printTexts
 * walks the view tree depth-first from the decor view, so the printed order follows child order.
 */
package com.ixriria.pbri_new;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixriria.pbri_new.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The app's start, with Robolectric as its host: starts the stand-in backend, launches the
 * launcher activity, prints the texts its screen shows and saves a screenshot as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubBackend.start();
        try {
            Activity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            // The condition is already true, so waitFor runs no rounds of its loop and only idles
            // the main looper once, for 20 ms of clock, which lets posted layout work run before
            // the window is drawn.
            StubBackend.waitFor(() -> true);
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size, and createBitmap throws if either
            // side is zero, so the window must have been laid out by this point.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the test run's working directory, and the target directory
            // must already exist or FileOutputStream throws.
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so compress ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree, because the
        // recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so empty input fields print their hint. A view
            // with neither prints nothing, and buttons and edit fields are printed too, since they
            // are TextViews.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("[" + view.getClass().getSimpleName() + "] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
