/*
 * Tests the cost form of CostBenefitsFragment for a farmer lab, with a fresh stub server for each
 * test. openCosts uses DetailFragmentTest's helpers to open farmer 1's farm lab and the first
 * farm's detail, then taps the costs button and waits for the fragment in container4. A save must
 * show the computed total, a confirmation toast and one saved entry. An amount that is not a
 * number, or costs entered with no lab opened, must be refused with a toast.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The costs of a lab: the form, its total, the saved entries, and a refused save. */
@RunWith(RobolectricTestRunner.class)
public class CostBenefitsFragmentTest {
    private StubServer server;
    /**
     * Assigned by openCosts or by the test itself. type looks its fields up here, so this must be
     * set before type is called.
     */
    private Home home;

    @Before
    public void setUp() {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String amount) {
        ((EditText) home.findViewById(id)).setText(amount);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens the costs of farmer 1's farmer lab from its detail screen; returns the form's panel. */
    private View openCosts() {
        home = DetailFragmentTest.openFarmLab("1");
        DetailFragmentTest.openDetail(home, home.findViewById(R.id.btnFirstFarm));
        home.findViewById(R.id.btnOpenCosts).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container4) instanceof CostBenefitsFragment);
        // benefitsPanel is a static field on the fragment, read only once the fragment is in its
        // container.
        View costs = CostBenefitsFragment.benefitsPanel;
        return costs;
    }

    @Test
    public void costsRecordedForALabAreListedWithTheirTotal() {
        View costs = openCosts();
        // Clears the toasts raised while the screens were opened, so the wait below ends on the
        // save's toast.
        ShadowToast.reset();
        type(R.id.edLandPreparation, "1000");
        type(R.id.edSeed, "250.5");
        type(R.id.edOtherExpenses, "200");
        // Production, market values and marketing are not expenses and stay out of the total.
        type(R.id.edMainCropProduction, "40");
        type(R.id.edMainCropMarketValue, "9000");
        costs.findViewById(R.id.btnSaveCost).performClick();
        // The total sums the three expense fields: 1000 + 250.5 + 200 = 1450.5. It is already
        // shown right after the click, before any toast arrives.
        assertEquals("Total cost: 1450.5", text(costs, R.id.txtTotalCost));
        StubBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Costs saved", ShadowToast.getTextOfLatestToast());
        // The list is looked up from the root view because it lies outside the form's panel.
        RecyclerView list = (RecyclerView) costs.getRootView().findViewById(R.id.listCosts);
        StubBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, CostBenefitsFragment.benefitsLayout.getVisibility());
        // The single saved entry repeats the same total.
        assertEquals("Total cost: 1450.5", text(list.getChildAt(0), R.id.txtCostTotal));
    }

    @Test
    public void anAmountThatIsNotANumberIsRefused() {
        View costs = openCosts();
        // A lone dot is not a number. The refusal toast is checked right after the click, with no
        // wait.
        type(R.id.edSeed, ".");
        costs.findViewById(R.id.btnSaveCost).performClick();
        assertEquals("Please enter valid amounts", ShadowToast.getTextOfLatestToast());
        type(R.id.edSeed, "300");
        costs.findViewById(R.id.btnSaveCost).performClick();
        StubBackend.waitFor(() -> "Costs saved".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = (RecyclerView) costs.getRootView().findViewById(R.id.listCosts);
        StubBackend.waitFor(() -> list.getChildCount() > 0);
        // After the field is corrected, exactly one entry is listed, so the refused attempt saved
        // nothing.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void costsForNoOpenedLabAreRefused() {
        // From the bottom bar before any lab was opened: the server knows no such lab.
        StubBackend.signInFarmer("1");
        home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnCostBenefits).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CostBenefitsFragment);
        type(R.id.edSeed, "300");
        home.findViewById(R.id.btnSaveCost).performClick();
        StubBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The server's refusal appears as the generic error toast, and the list stays empty.
        assertEquals("Something went wrong...Please try later!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.listCosts)).getChildCount());
    }
}
