package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.model.SoilSample;
import com.ixriria.pbri_new.network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Farm labs: the list with the farmer and PBRI cards, the delete, and the offline copy. */
@RunWith(RobolectricTestRunner.class)
public class FarmLabFragmentTest {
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

    /** Opens farm labs from Home's bottom bar and waits until the farmer's card is filled. */
    private static void openLabs() {
        FarmLabFragment.labs.clear();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmLab).performClick();
        StubBackend.waitFor(() -> FarmLabFragment.landmarkFarmerText != null && FarmLabFragment.labs.size() > 0
                && FarmLabFragment.landmarkFarmerText.getText().toString().equals("Home field lab"));
        assertEquals("Institute plot", FarmLabFragment.landmarkPbriText.getText().toString());
    }

    /**
     * The one row shown once the list holds the given number of labs; the farmer and PBRI labs
     * have hidden rows, as they have their own cards.
     */
    static View shownRow(int labs) {
        View[] shown = new View[1];
        StubBackend.waitFor(() -> {
            for (int i = 0; i < FarmLabFragment.labsRecycler.getChildCount(); i++) {
                if (FarmLabFragment.labsRecycler.getChildAt(i).getVisibility() == View.VISIBLE) {
                    shown[0] = FarmLabFragment.labsRecycler.getChildAt(i);
                }
            }
            return FarmLabFragment.labsRecycler.getAdapter().getItemCount() == labs && shown[0] != null;
        });
        return shown[0];
    }

    /** Adds a lab of type "no" (a listed one, with no card of its own) for farmer 1 on the backend. */
    private static void addLab(String name) throws Exception {
        SoilSample lab = new SoilSample();
        lab.setFarmerId("1");
        lab.setFarmLabType("no");
        lab.setLabName(name);
        lab.setLatLong("1,2");
        ApiClient.getApi().addFarmLab(lab).execute();
    }

    @Test
    public void listsLabsAndDeletesOneAfterConfirm() throws Exception {
        addLab("Extra plot");
        openLabs();
        View row = shownRow(3);
        assertEquals("Extra plot", ((TextView) row.findViewById(R.id.txtLabID)).getText().toString());
        row.findViewById(R.id.imgDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubBackend.waitFor(() -> FarmLabFragment.labsRecycler.getAdapter().getItemCount() == 2);
        for (SoilSample left : FarmLabFragment.labs) {
            assertEquals(false, left.getLabName().equals("Extra plot"));
        }
    }

    /** More labs than fit on the screen: the lowest row is still laid out, and it opens its lab. */
    @Test
    public void everyLabRowIsLaidOutAndTheLastOneOpens() throws Exception {
        for (String name : new String[] {"South plot", "West plot", "East plot"}) {
            addLab(name);
        }
        Home home = DetailFragmentTest.openFarmLab("1");
        View[] last = new View[1];
        StubBackend.waitFor(() -> {
            for (int i = 0; i < FarmLabFragment.labsRecycler.getChildCount(); i++) {
                View row = FarmLabFragment.labsRecycler.getChildAt(i);
                if (((TextView) row.findViewById(R.id.txtLabID)).getText().toString().equals("South plot")) {
                    last[0] = row;
                }
            }
            return last[0] != null;
        });
        assertEquals("South plot", DetailFragmentTest.openDetail(home, last[0]));
    }

    @Test
    public void farmerLabsShownFromCopyWhenServerIsDown() {
        openLabs();
        server.stop();
        openLabs();
    }
}
