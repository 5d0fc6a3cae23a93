/*
 * Reuses CropChooserFragmentTest helpers to open crop info, choose Cereals then Rice, and open
 * SelectedCropFragment from the disease observed box. Rows are read through the helpers' rows and
 * names over R.id.recycler. Because setUp picks Rice first, the list holds Rice's two seeded
 * diseases. Tests cover ticking, adding a disease, keeping ticks across a back and reopen, and
 * refusing a blank name.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.util.Arrays;

import stubserver.StubServer;

/** Diseases observed for the chosen crop: ticking them and adding a new one. */
@RunWith(RobolectricTestRunner.class)
public class SelectedCropFragmentTest {
    private StubServer server;
    private Home home;
    private Fragment diseases;

    @Before
    public void setUp() {
        server = StubBackend.start();
        home = CropChooserFragmentTest.openCropInfo();
        CropChooserFragmentTest.chooseMainCrop(home, "Cereals", "Rice");
        diseases = CropChooserFragmentTest.open(home, CropInfoFragment.diseaseObservedCheckBox, SelectedCropFragment.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tick box of the listed disease with the name. */
    private CheckBox tick(Fragment fragment, String name) {
        // Matches exact text. A missing row throws an AssertionError naming the disease, not a
        // NullPointerException.
        for (TextView row : CropChooserFragmentTest.rows(fragment, R.id.recycler)) {
            if (row.getText().toString().equals(name)) {
                return ((View) row.getParent()).findViewById(R.id.checkbox);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void diseasesAreMarkedAndANewOneIsAdded() {
        ((View) tick(diseases, "Sheath blight").getParent()).performClick();
        // The row itself was clicked, not the box, so this checks that a row click toggles its
        // tick.
        assertTrue(tick(diseases, "Sheath blight").isChecked());
        diseases.getView().findViewById(R.id.btnAddNewCrop).performClick();
        ((EditText) diseases.getView().findViewById(R.id.edOthers)).setText("Brown spot");
        diseases.getView().findViewById(R.id.btnSaveOthers).performClick();
        // Three entries means the two seeded diseases plus the new one, which arrives after a
        // server round trip.
        StubBackend.waitFor(() -> CropChooserFragmentTest.names(diseases, R.id.recycler).size() == 3);
        // The added disease is listed last, after the seeded Leaf blast and Sheath blight.
        assertEquals(Arrays.asList("Leaf blast", "Sheath blight", "Brown spot"), CropChooserFragmentTest.names(diseases, R.id.recycler));
        assertEquals(View.GONE, diseases.getView().findViewById(R.id.frame_layout_others).getVisibility());
        // Back closes the list and ticks the disease box; the tick is kept for the next visit.
        diseases.getView().findViewById(R.id.btnBack).performClick();
        StubBackend.waitFor(() -> !diseases.isAdded());
        assertTrue(CropInfoFragment.diseaseObservedCheckBox.isChecked());
        Fragment again = CropChooserFragmentTest.open(home, CropInfoFragment.diseaseObservedCheckBox, SelectedCropFragment.class);
        // A new fragment instance still shows the tick, so the tick is not held only by the closed
        // fragment's views.
        assertTrue(tick(again, "Sheath blight").isChecked());
    }

    @Test
    public void aBlankDiseaseNameIsRefused() {
        diseases.getView().findViewById(R.id.btnAddNewCrop).performClick();
        ((EditText) diseases.getView().findViewById(R.id.edOthers)).setText("  ");
        diseases.getView().findViewById(R.id.btnSaveOthers).performClick();
        assertEquals("please enter disease name", ShadowToast.getTextOfLatestToast());
        // A refused name leaves the entry panel open and the list at its two seeded diseases.
        assertEquals(View.VISIBLE, diseases.getView().findViewById(R.id.frame_layout_others).getVisibility());
        assertEquals(2, CropChooserFragmentTest.names(diseases, R.id.recycler).size());
    }
}
