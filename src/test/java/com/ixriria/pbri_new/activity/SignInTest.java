/*
 * Tests LanguageActivity, the launcher, where a code is typed and one of two buttons signs in as a
 * farmer or as an agent. signIn types the code, clicks the button and returns the intent that was
 * started, or null if nothing was started. A farmer sign-in leads to Home, which then fills
 * FarmDataStore from the server. An agent sign-in leads to FarmerListActivity with the code's two
 * farmers. A blank code starts nothing and shows a toast, and the language buttons change the
 * locale and store the choice.
 */
package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** The launcher's jobs: sign in as a farmer or an agent, the empty-code refusal, the language. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private StubServer server;
    private LanguageActivity activity;

    @Before
    public void setUp() {
        server = StubBackend.start();
        activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types the code and presses the given sign-in button; returns the activity it started. */
    private Intent signIn(String code, int button) {
        ((EditText) activity.findViewById(R.id.edCode)).setText(code);
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so each signIn call sees only what
        // its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void farmerSignInOpensHomeForThatFarmer() {
        Intent intent = signIn("1", R.id.btnFarmer);
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        // Home is built from the very intent the sign-in started, so any extras in it reach Home.
        Robolectric.buildActivity(Home.class, intent).setup();
        FarmDataStore store = new FarmDataStore(activity);
        // Home reads the signed-in farmer's profile from the server into the store.
        StubBackend.waitFor(() -> store.getFarmerMobile().equals("9876500001"));
        // The user type was stored by the sign-in itself.
        assertEquals("farmer", store.getUserType());
    }

    @Test
    public void agentSignInListsTheFarmersOfThatCode() {
        Intent intent = signIn("AG01", R.id.btnAgent);
        assertEquals(FarmerListActivity.class.getName(), intent.getComponent().getClassName());
        FarmerListActivity list = Robolectric.buildActivity(FarmerListActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.listLabs);
        // Two rows are the farmers the server holds for AG01. Waiting for them covers both the
        // reply and the layout.
        StubBackend.waitFor(() -> rows.getChildCount() == 2);
        // The names are collected into a set, so the check does not depend on row order.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtFarmerName)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("Ramesh Kumar", "Sita Devi")), names);
    }

    @Test
    public void anEmptyCodeIsRefused() {
        // A code of spaces alone is refused just as an empty one is: nothing is started and the
        // toast asks for a code.
        assertNull(signIn("  ", R.id.btnFarmer));
        assertEquals("Please enter your code", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared between the two tries, so the second check cannot pass on
        // the first toast.
        ShadowToast.reset();
        assertNull(signIn("", R.id.btnAgent));
        assertEquals("Please enter your code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLanguagePickedIsApplied() {
        // Each language button changes this activity's resource locale at once, with no restart
        // needed to read it back.
        activity.findViewById(R.id.btnHindi).performClick();
        assertEquals("hi", activity.getResources().getConfiguration().locale.getLanguage());
        activity.findViewById(R.id.btnEnglish).performClick();
        assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());
        assertEquals("English", new FarmDataStore(activity).getLanguage());
    }
}
