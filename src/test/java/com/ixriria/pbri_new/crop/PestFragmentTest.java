/*
 * Walks from Home through farm labs, the first farm card and its crop info into the pests observed
 * list, with the stub backend serving all data. setUp stops at CropInfoFragment in container2.
 * openPests then picks a crop in the chooser shown in container4 and opens PestFragment in that
 * same container. Views are found by their exact text through find, and a row's tick box through
 * the text's parent. Tests cover ticking, adding a custom pest, ticks kept across a back and
 * reopen, and refusing a blank name.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The pests observed screen, opened from the crop info of farmer 1's lab. */
@RunWith(RobolectricTestRunner.class)
public class PestFragmentTest {
    private StubServer server;
    private Home home;
    private CropInfoFragment cropInfo;

    /** Signs in as farmer 1 and opens the crop info of the lab the farmer card opens. */
    @Before
    public void setUp() {
        server = StubBackend.start();
        // Sets the farmer directly in the app's store rather than through
        // StubBackend.signInFarmer, so Home loads farmer 1.
        new FarmDataStore(RuntimeEnvironment.getApplication()).setFarmerId("1");
        home = Robolectric.buildActivity(Home.class, new Intent()).setup().get();
        home.findViewById(R.id.btnFarmLab).performClick();
        // The first farm card is only clicked once FarmLabFragment.labs holds entries.
        StubBackend.waitFor(() -> !FarmLabFragment.labs.isEmpty());
        home.findViewById(R.id.btnFirstFarm).performClick();
        // Polled because the lab screen holding this button is inflated only after the card click
        // is handled.
        StubBackend.waitFor(() -> home.findViewById(R.id.btnOpenCropInfo) != null);
        home.findViewById(R.id.btnOpenCropInfo).performClick();
        StubBackend.waitFor(() -> fragmentIn(R.id.container2) instanceof CropInfoFragment);
        cropInfo = (CropInfoFragment) fragmentIn(R.id.container2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment fragmentIn(int container) {
        return home.getSupportFragmentManager().findFragmentById(container);
    }

    /** The view under root showing text, or null. */
    static View find(View root, String text) {
        // Depth-first and pre-order: a TextView matches on exact text, and the first match in
        // child order wins. For example, with two rows showing "Rice", the upper one is returned.
        // A null result is what the callers poll on.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks Cereals, then Rice, in the crop chooser, then opens the pests observed screen. */
    private PestFragment openPests() {
        // The crop chooser has two levels in container4: a status such as Cereals, then a crop
        // such as Rice.
        CropInfoFragment.cropStatusView.performClick();
        StubBackend.waitFor(() -> find(home.findViewById(R.id.container4), "Cereals") != null);
        find(home.findViewById(R.id.container4), "Cereals").performClick();
        StubBackend.waitFor(() -> find(home.findViewById(R.id.container4), "Rice") != null);
        find(home.findViewById(R.id.container4), "Rice").performClick();
        // The chooser removes itself once a crop is picked, so an empty container4 means Rice was
        // accepted.
        StubBackend.waitFor(() -> fragmentIn(R.id.container4) == null);
        CropInfoFragment.pestObservedCheckBox.performClick();
        // "Stem borer" is a seeded pest of Rice, so its row appearing signals that the list has
        // loaded.
        StubBackend.waitFor(() -> find(home.findViewById(R.id.container4), "Stem borer") != null);
        return (PestFragment) fragmentIn(R.id.container4);
    }

    /** The tick box of the pest row showing name. */
    private CheckBox tickOf(String name) {
        // The name and its checkbox share a parent row. A name that is not shown makes this throw
        // a NullPointerException.
        return (CheckBox) ((ViewGroup) find(home.findViewById(R.id.container4), name).getParent()).findViewById(R.id.checkbox);
    }

    @Test
    public void pestsAreTickedAddedAndKeptOnBack() {
        PestFragment pests = openPests();
        tickOf("Leaf folder").performClick();
        pests.addCropButton.performClick();
        pests.othersInput.setText("Gall midge");
        pests.saveOthersButton.performClick();
        // Saving the new pest makes a server round trip, so the test waits for it to be listed
        // before checking the panel and ticks.
        StubBackend.waitFor(() -> find(pests.recycler, "Gall midge") != null);
        assertEquals(View.GONE, PestFragment.othersLayout.getVisibility());
        // The existing tick survives the list being refreshed with the new pest.
        assertTrue(tickOf("Leaf folder").isChecked());
        home.findViewById(R.id.imgBack).performClick();
        StubBackend.waitFor(() -> fragmentIn(R.id.container4) == null);
        // Back closes the list, and the pest observed box ends up ticked because a pest was
        // marked.
        assertTrue(CropInfoFragment.pestObservedCheckBox.isChecked());
        CropInfoFragment.pestObservedCheckBox.performClick();
        StubBackend.waitFor(() -> find(home.findViewById(R.id.container4), "Gall midge") != null);
        assertTrue(tickOf("Leaf folder").isChecked());
        // On reopening, Leaf folder is still ticked and Stem borer is not, so each tick is kept
        // per pest rather than reset.
        assertTrue(!tickOf("Stem borer").isChecked());
    }

    @Test
    public void pestsAreRefusedWithoutAName() {
        PestFragment pests = openPests();
        pests.addCropButton.performClick();
        // Whitespace only counts as blank, so the name is checked after trimming.
        pests.othersInput.setText("  ");
        pests.saveOthersButton.performClick();
        assertEquals("please enter pest name", ShadowToast.getTextOfLatestToast());
    }
}
