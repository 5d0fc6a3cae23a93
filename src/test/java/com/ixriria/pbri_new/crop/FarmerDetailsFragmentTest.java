/*
 * Drives the farmer details form inside a Robolectric-built FarmerProfile against a stub backend
 * that is started fresh for each test. Every test first calls openForm, which blocks until the
 * form shows the seeded record. Fields are reached through static members of
 * FarmerDetailsFragment. Results are read from the latest toast, from Home's pending-item count,
 * or from a new Home that rereads the server. Without that reread, a check could see the form's
 * own text rather than what was saved.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.FarmerProfile;
import com.ixriria.pbri_new.activity.Home;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The farmer details form on the profile's first tab: load, validation, online and offline saves. */
@RunWith(RobolectricTestRunner.class)
public class FarmerDetailsFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own in-memory backend and no
     * saved data leaks between tests.
     */
    StubServer server;

    @Before
    public void setUp() {
        server = StubBackend.start();
        StubBackend.signInFarmer("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens Home, then the profile from its bottom bar, and waits for the form to load. */
    private FarmerProfile openForm() {
        Robolectric.buildActivity(Home.class).setup();
        FarmerProfile profile = Robolectric.buildActivity(FarmerProfile.class).setup().get();
        // The null check comes first because the static field may not be assigned yet when polling
        // starts. The Aadhaar value 123412341234 then shows the server's record has been bound to
        // the form.
        StubBackend.waitFor(() -> FarmerDetailsFragment.aadhaarInput != null
                && FarmerDetailsFragment.aadhaarInput.getText().toString().equals("123412341234"));
        return profile;
    }

    /** The village the server holds, as a new Home reads it. */
    private static String villageOnServer() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // farmerVillageName stays null until this Home's load finishes, so reading it earlier
        // would return null instead of the server's value.
        StubBackend.waitFor(() -> home.farmerVillageName != null);
        return home.farmerVillageName;
    }

    @Test
    public void loadsAndSavesOnline() {
        FarmerProfile profile = openForm();
        assertEquals("Ramesh Kumar", FarmerDetailsFragment.nameInput.getText().toString());
        FarmerDetailsFragment.villageInput.setText("Newvillage");
        profile.findViewById(R.id.save_farmerdetails).performClick();
        // The save completes asynchronously; reading the server before this toast appears could
        // still return the old village.
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Newvillage", villageOnServer());
    }

    /** Presses save and returns the toast shown. */
    private static String save(FarmerProfile profile) {
        // Clearing earlier toasts makes the returned text belong to this press only.
        ShadowToast.reset();
        profile.findViewById(R.id.save_farmerdetails).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusesInvalidInput() {
        FarmerProfile profile = openForm();
        // Each step fixes the previous error so the next check is reached, which shows the order:
        // name, then email, then WhatsApp.
        FarmerDetailsFragment.nameInput.setText("");
        assertEquals("Please Enter the Name", save(profile));
        FarmerDetailsFragment.nameInput.setText("Ramesh Kumar");
        FarmerDetailsFragment.emailInput.setText("ramesh@example");
        assertEquals("If You are Entering Email Id Then It should be Valid", save(profile));
        FarmerDetailsFragment.emailInput.setText("ramesh@example.com");
        FarmerDetailsFragment.whatsappNumberInput.setText("98765");
        assertEquals("please enter right whatsapp number", save(profile));
        // A subdomain, hyphen and digit in the email still pass, because the message stays on the
        // five-digit WhatsApp number.
        FarmerDetailsFragment.emailInput.setText("ramesh@mail.krishi-seva1.co.in");
        assertEquals("please enter right whatsapp number", save(profile));
        FarmerDetailsFragment.aadhaarInput.setText("12341234");
        // The Aadhaar length check runs on focus loss, not on save, so the listener is called
        // directly with hasFocus false. Eight digits instead of twelve gives both a field error
        // and a toast.
        FarmerDetailsFragment.aadhaarInput.getOnFocusChangeListener().onFocusChange(FarmerDetailsFragment.aadhaarInput, false);
        assertNotNull(FarmerDetailsFragment.aadhaarInput.getError());
        assertEquals("Please enter 12 digit adhar card number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSaveIsCountedAndSyncedOnceOnline() {
        FarmerProfile profile = openForm();
        StubBackend.setOnline(false);
        FarmerDetailsFragment.villageInput.setText("Newvillage");
        profile.findViewById(R.id.save_farmerdetails).performClick();
        // Read right after the click without waiting, so the offline save must update the pending
        // count at once.
        assertEquals("1", Home.itemCountView.getText().toString());
        StubBackend.setOnline(true);
        // A count of "0" marks the queued save as sent, and only then is the server read.
        StubBackend.waitFor(() -> Home.itemCountView.getText().toString().equals("0"));
        assertEquals("Newvillage", villageOnServer());
    }
}
