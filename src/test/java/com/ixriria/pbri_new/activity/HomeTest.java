/*
 * Tests the Home activity with farmer 1 signed in and a fresh stub server for each test. Home must
 * copy the farmer's profile from the server into FarmDataStore, load districts and show the stored
 * pending count. Each bottom-bar button must bring up its screen, agents must get no settings
 * button, and the settings spinner must switch the language or log out. districts and
 * itemCountView are static fields on Home, so every Home built in a test shares them.
 */
package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.crop.CostBenefitsFragment;
import com.ixriria.pbri_new.crop.FarmDetailsFragment;
import com.ixriria.pbri_new.crop.FarmLabFragment;
import com.ixriria.pbri_new.crop.HelpFragment;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import stubserver.StubServer;

/** Home: the profile cache, the pending count, the bottom bar and the settings menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();
    FarmDataStore store = new FarmDataStore(app);

    @Before
    public void setUp() {
        server = StubBackend.start();
        StubBackend.signInFarmer("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cachesProfileReadsDistrictsAndShowsPendingCount() {
        // The pending count is stored before Home is built, so Home can show it when it is
        // created.
        store.setItemCount("3");
        Robolectric.buildActivity(Home.class).setup();
        // The wait ends once the email from the server's reply is stored. The other profile fields
        // are checked only after that.
        StubBackend.waitFor(() -> store.getEmail().equals("ramesh@example.com"));
        assertEquals("Ramesh Kumar", store.getFarmerName());
        assertEquals("123412341234", store.getAadhaar());
        assertEquals("Rampur", store.getVillage());
        assertFalse(Home.districts.isEmpty());
        assertEquals("3", Home.itemCountView.getText().toString());
    }

    @Test
    public void bottomBarOpensEachScreen() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmDetails).performClick();
        // Each wait idles the main looper, so a posted fragment transaction can run before the
        // container is checked.
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FarmDetailsFragment);
        home.findViewById(R.id.btnCostBenefits).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CostBenefitsFragment);
        home.findViewById(R.id.btnHelp).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HelpFragment);
        home.findViewById(R.id.btnFarmLab).performClick();
        // The farm lab is placed in container1, not in the container the other screens use.
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof FarmLabFragment);
        home.findViewById(R.id.btnHome).performClick();
        // This button starts FarmerProfile as an activity instead of swapping a fragment, so the
        // intent is read at once with no wait.
        assertEquals(FarmerProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentHasNoSettingsButton() {
        // Only userType is changed to agent. The farmerId that setUp stored stays in place.
        app.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("userType", "agent").commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(home.findViewById(R.id.btnSetting).isShown());
    }

    @Test
    public void switchesLanguageAndRestartsHome() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ((Spinner) home.findViewById(R.id.SpinnerSetting)).setSelection(1);
        // Item 1 of the settings spinner opens the language panel. The wait runs the looper, so
        // the selection listener can fire.
        StubBackend.waitFor(() -> home.findViewById(R.id.rel_layout_Lang).isShown());
        home.findViewById(R.id.btnHindi).performClick();
        // Picking Hindi restarts Home: a new Home intent is started and the old Home is finishing.
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), restart.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The restarted Home is built from that intent, and its resources must carry the Hindi
        // locale.
        Home hindi = Robolectric.buildActivity(Home.class, restart).setup().get();
        assertEquals("hi", hindi.getResources().getConfiguration().locale.getLanguage());

        hindi.findViewById(R.id.btnEnglish).performClick();
        assertEquals(Home.class.getName(), shadowOf(hindi).getNextStartedActivity().getComponent().getClassName());
        assertEquals("English", store.getLanguage());
        // Locale.getDefault is process-wide, so switching back to English also sets the default
        // that later code in this process sees.
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void logoutClearsDataAndOpensLanguageScreen() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ((Spinner) home.findViewById(R.id.SpinnerSetting)).setSelection(2);
        // Item 2 logs out. Once the farmer id is cleared, the whole "Data" preferences file must
        // be empty, not only the sign-in keys, and the language screen must be started.
        StubBackend.waitFor(() -> store.getFarmerId().equals(""));
        assertTrue(app.getSharedPreferences("Data", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(LanguageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
