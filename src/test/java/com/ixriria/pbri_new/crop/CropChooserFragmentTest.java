/*
 * Robolectric tests that drive a lab's crop info screen against a stub server. Each test starts
 * the server, signs in as farmer 1 and opens the first lab's crop info before it runs. The static
 * helpers here are also used by the other crop tests: open taps a view and returns the fragment
 * that lands in container4, rows and names walk a fragment's list for its name views, pick taps a
 * chooser row by its text, and chooseMainCrop combines them to choose a status and then a crop.
 * Nearly every step waits on a condition, because the screen fills from server replies after the
 * tap returns.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.Home;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Choosing the main and sub crop on the crop info screen, and the pests and diseases of the crop. */
@RunWith(RobolectricTestRunner.class)
public class CropChooserFragmentTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees another's server.
     */
    private StubServer server;
    private Home home;

    @Before
    public void setUp() {
        server = StubBackend.start();
        // Both tests start from an open crop info screen, so it is opened here, not in each test.
        home = openCropInfo();
    }

    /** Signs in as farmer 1 and opens the crop info of the farmer card's lab. */
    static Home openCropInfo() {
        // Reuses DetailFragmentTest's helpers, so sign-in, the Farm Lab list wait and the lab
        // switch behave the same in both test classes.
        Home home = DetailFragmentTest.openFarmLab("1");
        DetailFragmentTest.openDetail(home, home.findViewById(R.id.btnFirstFarm));
        home.findViewById(R.id.btnOpenCropInfo).performClick();
        // Crop info lands in container2, while choosers and pest lists open in container4.
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof CropInfoFragment);
        return home;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the view and waits for a fragment of the type in container4; returns it. */
    static Fragment open(Home home, View view, Class<?> type) {
        view.performClick();
        // The wait matches any fragment of the given type in container4, so callers pass the type
        // they expect this tap to open.
        StubBackend.waitFor(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.container4)));
        return home.getSupportFragmentManager().findFragmentById(R.id.container4);
    }

    /** The names a fragment's list shows, once it shows some: its chooser rows or grid cells. */
    static List<TextView> rows(Fragment fragment, int listId) {
        List<TextView> rows = new ArrayList<>();
        // A poll that finds no rows adds nothing to the list, so the first poll that finds some
        // leaves exactly that pass's rows in it.
        StubBackend.waitFor(() -> collect(fragment.getView().findViewById(listId), rows).size() > 0);
        return rows;
    }

    /**
     * Depth-first walk that keeps views with either name id and does not search inside them. Other
     * view groups are searched child by child in order, so rows come back in layout order. Leaves
     * that match neither id are skipped.
     */
    private static List<TextView> collect(View view, List<TextView> rows) {
        if (view.getId() == R.id.txtChooserItem || view.getId() == R.id.txtCropName) {
            rows.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
        return rows;
    }

    /**
     * Reads each row's current text in the same order as rows, which is the order the list
     * assertions compare against.
     */
    static List<String> names(Fragment fragment, int listId) {
        List<String> names = new ArrayList<>();
        for (TextView row : rows(fragment, listId)) {
            names.add(row.getText().toString());
        }
        return names;
    }

    /** Taps the chooser row with the text, once it is listed. */
    static void pick(Fragment chooser, String text) {
        // Waits until the text is listed, since the chooser may still be loading or showing its
        // previous level.
        StubBackend.waitFor(() -> names(chooser, R.id.listChooser).contains(text));
        // The index comes from one names call and the row from a fresh rows call. Both walk the
        // same layout in the same order, so for "Pulses" in [Cereals, Pulses, Vegetables] index 1
        // taps the second row.
        rows(chooser, R.id.listChooser).get(names(chooser, R.id.listChooser).indexOf(text)).performClick();
    }

    /** Chooses the main crop on the open crop info screen. */
    static void chooseMainCrop(Home home, String status, String crop) {
        // One chooser fragment first lists statuses and then, after a status is picked, that
        // status's crops.
        Fragment chooser = open(home, CropInfoFragment.cropStatusView, CropChooserFragment.class);
        pick(chooser, status);
        pick(chooser, crop);
        // Waiting for the chooser to detach keeps a later open on container4 from finding this
        // one.
        StubBackend.waitFor(() -> !chooser.isAdded());
    }

    @Test
    public void chosenCropsFillTheScreenAndPestsAndDiseasesOpenForTheMainCrop() {
        chooseMainCrop(home, "Cereals", "Rice");
        // The status view shows the status followed by the chosen crop in brackets.
        assertEquals("Cereals (Rice)", CropInfoFragment.cropStatusView.getText().toString());
        Fragment subChooser = open(home, CropInfoFragment.spinnerNameView, CropChooserFragment.class);
        // The sub-crop chooser offers the same three statuses, in this order.
        assertEquals(Arrays.asList("Cereals", "Pulses", "Vegetables"), names(subChooser, R.id.listChooser));
        pick(subChooser, "Pulses");
        pick(subChooser, "Lentil");
        StubBackend.waitFor(() -> !subChooser.isAdded());
        assertEquals("Pulses (Lentil)", CropInfoFragment.spinnerNameView.getText().toString());
        assertEquals("Cereals (Rice)", CropInfoFragment.cropStatusView.getText().toString());
        // Pests and diseases are those of the main crop.
        Fragment pests = open(home, CropInfoFragment.pestObservedCheckBox, PestFragment.class);
        // These are Rice's pests, even though Lentil was picked as the sub crop after it.
        assertEquals(Arrays.asList("Stem borer", "Leaf folder"), names(pests, R.id.recycler));
        // The disease tick box opens a SelectedCropFragment, not a PestFragment.
        Fragment diseases = open(home, CropInfoFragment.diseaseObservedCheckBox, SelectedCropFragment.class);
        assertEquals(Arrays.asList("Leaf blast", "Sheath blight"), names(diseases, R.id.recycler));
    }

    @Test
    public void pestsAndDiseasesWaitForAMainCrop() {
        // Cleared so that the count below holds only this test's toasts.
        ShadowToast.reset();
        CropInfoFragment.pestObservedCheckBox.performClick();
        CropInfoFragment.diseaseObservedCheckBox.performClick();
        // Runs queued main-looper work so that both toasts are posted before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // One toast for each tap made while no main crop is chosen. Only the latest toast's text
        // is checked.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please select a crop", ShadowToast.getTextOfLatestToast());
        // Neither list may have opened in container4.
        assertFalse(home.getSupportFragmentManager().findFragmentById(R.id.container4) instanceof PestFragment
                || home.getSupportFragmentManager().findFragmentById(R.id.container4) instanceof SelectedCropFragment);
    }
}
