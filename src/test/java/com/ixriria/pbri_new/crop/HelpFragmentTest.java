/*
 * Checks that Home's help button puts a HelpFragment into R.id.container, that the page shows a
 * title and body text, and that back empties the container again.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.Home;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Home's Help. */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void helpOpensWithItsTextAndBackClosesIt() {
        StubBackend.signInFarmer("1");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnHelp).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HelpFragment);
        // The fragment's root holds a group whose child 0 is the title and child 1 the body;
        // reordering those views breaks these casts.
        ViewGroup page = (ViewGroup) ((ViewGroup) home.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getChildAt(0);
        assertEquals("Help", ((TextView) page.getChildAt(0)).getText().toString());
        String text = ((TextView) page.getChildAt(1)).getText().toString();
        // The full text is passed as the failure message, and only the opening and one sentence
        // are checked, so other wording may change.
        assertTrue(text, text.startsWith("Bottom bar: Home opens the farmer's profile") && text.contains("Back closes the open panel or screen."));
        home.onBackPressed();
        // An empty container shows the fragment was removed, not replaced by another.
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) == null);
    }
}
