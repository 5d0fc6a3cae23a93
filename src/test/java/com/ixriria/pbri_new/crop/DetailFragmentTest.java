/*
 * Robolectric tests of Farm Lab's lab list and lab detail against a stub server started for each
 * test. openFarmLab signs a farmer in through StubBackend, opens Home and the Farm Lab list in
 * container1, and waits for the loading gif to hide. openDetail taps a card or row and waits until
 * a different DetailFragment sits in container, then returns the lab name header. The crop info
 * tests reuse both helpers. The tests cover each card's lab, adding a lab, opening a book entry
 * and a save the server refuses.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Farm Lab's labs: the two cards, the list, adding a lab, and a lab's book. */
@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {
    private StubServer server;
    private Home home;

    @Before
    public void setUp() {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens Home for the farmer and its Farm Lab, and waits for the lab list reply. */
    static Home openFarmLab(String farmerId) {
        // Signs in through StubBackend rather than the language screen, so Home is built with a
        // plain intent.
        StubBackend.signInFarmer(farmerId);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmLab).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof FarmLabFragment);
        StubBackend.waitFor(() -> FarmLabFragment.rootView.findViewById(R.id.imgGif).getVisibility() == View.GONE);
        return home;
    }

    /** Taps the view and waits until a new DetailFragment shows in container; returns its header. */
    static String openDetail(Home home, View view) {
        // Kept so the wait can tell a fresh detail from one already shown, as when switching
        // between labs.
        Fragment before = home.getSupportFragmentManager().findFragmentById(R.id.container);
        view.performClick();
        StubBackend.waitFor(() -> {
            Fragment now = home.getSupportFragmentManager().findFragmentById(R.id.container);
            // Requiring a different instance means the wait passes only once this tap's detail is
            // in place, even when a detail is already showing.
            return now instanceof DetailFragment && now != before;
        });
        return ((TextView) home.findViewById(R.id.txtDetailLabName)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCardOpensItsLab() {
        home = openFarmLab("1");
        // The first card opens lab 1, and its owner fills the form.
        assertEquals("Home field lab", openDetail(home, home.findViewById(R.id.btnFirstFarm)));
        assertEquals("Lab number: 1", text(R.id.txtDetailLabNumber));
        assertEquals("Ramesh Kumar", text(R.id.edOwnerName));
        assertEquals("Institute plot", openDetail(home, home.findViewById(R.id.btnSecondFarm)));
        // The second card replaces the first card's detail with its own lab.
        assertEquals("Institute farm", text(R.id.edAddress));
        // The opened lab's soil statuses are what the crop info screen reads.
        assertEquals("Medium", home.getSharedPreferences("Data", 0).getString("setNitrogen", ""));
    }

    @Test
    public void anAddedLabIsListedAndOpensFromTheList() {
        home = openFarmLab("1");
        // The add button opens the same detail screen, showing a blank form header.
        assertEquals("New farm lab", openDetail(home, home.findViewById(R.id.btnAddNewFarmLab)));
        // A blank lab is a form: no crop info, costs or book until it is added.
        assertEquals(View.GONE, home.findViewById(R.id.btnOpenCropInfo).getVisibility());
        ((EditText) home.findViewById(R.id.edLabName)).setText("Canal plot");
        ((EditText) home.findViewById(R.id.edOwnerName)).setText("Ramesh Kumar");
        // Kept so the wait can see the list fragment being replaced after the save.
        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.container1);
        home.findViewById(R.id.btnSaveLab).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container1) != list);
        // The added lab shows as the list row at index 3.
        View row = FarmLabFragmentTest.shownRow(3);
        assertEquals("Canal plot", ((TextView) row.findViewById(R.id.txtLabID)).getText().toString());
        // Opens the lab from its list row rather than from a card.
        assertEquals("Canal plot", openDetail(home, row));
        // A known lab is shown, not edited.
        assertFalse(home.findViewById(R.id.edLabName).isEnabled());
        assertEquals(View.GONE, home.findViewById(R.id.btnSaveLab).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnOpenCropInfo).getVisibility());
    }

    @Test
    public void aLabBookEntryOpens() {
        home = openFarmLab("1");
        openDetail(home, home.findViewById(R.id.btnFirstFarm));
        RecyclerView book = (RecyclerView) home.findViewById(R.id.listBook);
        // The book loads asynchronously and holds two entries for this lab.
        StubBackend.waitFor(() -> book.getChildCount() == 2);
        // Tapping the second entry's details area shows the static detailsLayout with that entry's
        // text.
        book.getChildAt(1).findViewById(R.id.linlayoutDetails).performClick();
        assertEquals(View.VISIBLE, DetailFragment.detailsLayout.getVisibility());
        assertEquals("Compost applied before sowing.", DetailFragment.titleText.getText().toString());
    }

    @Test
    public void aLabTheServerRefusesStaysAsTyped() {
        // An unknown farmer has no labs, so the farmer card opens a blank farmer lab.
        home = openFarmLab("99");
        // The header shows the blank form, not a stored lab.
        assertEquals("New farm lab", openDetail(home, home.findViewById(R.id.btnFirstFarm)));
        ((EditText) home.findViewById(R.id.edLabName)).setText("My field");
        // Kept to prove that the refused save leaves this same detail fragment in place.
        Fragment detail = home.getSupportFragmentManager().findFragmentById(R.id.container);
        home.findViewById(R.id.btnSaveLab).performClick();
        // Waits for any toast, because the refusal arrives only with the server's reply.
        StubBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong...Please try later!", ShadowToast.getTextOfLatestToast());
        assertSame(detail, home.getSupportFragmentManager().findFragmentById(R.id.container));
        // The name typed before the refused save is still in the field.
        assertEquals("My field", text(R.id.edLabName));
    }
}
