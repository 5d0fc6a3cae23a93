/*
 * Tests the agent's farmer list against a fresh stub server for each test, with user type agent
 * and login code AG01 written to the "Data" preferences first. openList builds a new
 * FarmerListActivity and waits until two rows are laid out, and name reads a row's farmer name.
 * Row order is never assumed: a farmer is found by comparing its name with row 0 and otherwise
 * taking row 1. The tests cover the pick of a farmer, farm details saved for two farmers in turn,
 * and the cache shown once the server is down.
 */
package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.model.FarmerSurvey;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The agent's farmer list: the list of the login code, its cache and the pick of a farmer. */
@RunWith(RobolectricTestRunner.class)
public class FarmerListActivityTest {
    StubServer server;
    Application app = RuntimeEnvironment.getApplication();
    FarmDataStore store = new FarmDataStore(app);

    @Before
    public void setUp() {
        server = StubBackend.start();
        // commit writes synchronously, so every activity built later in the test sees the agent
        // sign-in.
        app.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("userType", "agent").putString("loginCode", "AG01").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView openList() {
        FarmerListActivity list = Robolectric.buildActivity(FarmerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listLabs);
        // Rows exist as children only once the list has been laid out, so this one wait covers
        // both the server's reply and the layout.
        StubBackend.waitFor(() -> rows.getChildCount() == 2);
        return rows;
    }

    private static String name(RecyclerView rows, int position) {
        // getChildAt indexes the laid-out child views, not adapter positions. With both rows on
        // screen, the two match.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.txtFarmerName)).getText().toString();
    }

    @Test
    public void tapOnFarmerStoresHimClearsOldDataAndOpensHome() {
        // An Aadhaar stored before the pick, which the pick must clear.
        store.setAadhaar("111122223333");
        RecyclerView rows = openList();
        // This is the chosen farmer's row: row 0 if its name matches, otherwise row 1.
        int sita = name(rows, 0).equals("Sita Devi") ? 0 : 1;
        rows.getChildAt(sita).performClick();
        // The row's context is the list activity that hosts it, so the intent the click started
        // can be read from that activity's shadow.
        FarmerListActivity list = (FarmerListActivity) rows.getContext();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        StubBackend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Picking stores the farmer's id and mobile and clears the Aadhaar left from before.
        assertEquals("2", store.getFarmerId());
        assertEquals("9876500002", store.getFarmerMobile());
        assertEquals("", store.getAadhaar());
    }

    /** Taps the named farmer in a freshly opened list and waits for Home to be started. */
    private void pick(String farmer) {
        RecyclerView rows = openList();
        // Row 0 if its name is the one asked for, otherwise row 1, so any other name also lands on
        // row 1.
        rows.getChildAt(name(rows, 0).equals(farmer) ? 0 : 1).performClick();
        StubBackend.waitFor(() -> shadowOf((FarmerListActivity) rows.getContext()).peekNextStartedActivity() != null);
    }

    @Test
    public void farmDetailsSavedForTheNextFarmerHoldNoneOfTheFarmerBefore() throws Exception {
        pick("Ramesh Kumar");
        Robolectric.buildActivity(Home.class).setup().get().findViewById(R.id.btnFarmDetails).performClick();
        // Waits until the first farmer's farm details are in the store, so the store holds that
        // farmer's values when the next farmer is picked.
        StubBackend.waitFor(() -> store.getLandholding().equals("2.5"));
        pick("Sita Devi");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmDetails).performClick();
        // The checkbox exists only once the fragment's view has been created, so this wait also
        // covers the fragment transaction.
        StubBackend.waitFor(() -> home.findViewById(R.id.cbBeekeeping) != null);
        home.findViewById(R.id.cbBeekeeping).performClick();
        // The save is made while offline and the network is brought back afterwards. The test then
        // waits for Home's pending count to reach zero before reading the server's copy.
        StubBackend.setOnline(false);
        home.findViewById(R.id.save_farmerdetails).performClick();
        StubBackend.setOnline(true);
        StubBackend.waitFor(() -> Home.itemCountView.getText().toString().equals("0"));
        // Reads farmer 2's record straight from the server with a blocking execute on the test
        // thread. Only the ticked beekeeping may be set, and none of the first farmer's
        // landholding, machinery or cow values may carry over.
        FarmerSurvey sita = ApiClient.getService().getFarmerDetails(new FarmerDetailsRequest("2")).execute().body().list;
        assertEquals("1", sita.farmDetails.get(0).beekeeping);
        assertEquals("", sita.farmDetails.get(0).agricultureLandholding);
        assertEquals("", sita.farmDetails.get(0).agricultureMachinery);
        assertEquals("", sita.livestocks.noOfCows);
    }

    @Test
    public void showsCachedFarmersWhenServerIsDown() {
        // The first opening fills the cache. The server is then stopped, so the second opening can
        // only show cached farmers.
        openList();
        server.stop();
        RecyclerView rows = openList();
        // A TreeSet sorts the two names, so the check holds whatever order the rows come in.
        assertEquals("Ramesh Kumar,Sita Devi", String.join(",", new java.util.TreeSet<>(java.util.Arrays.asList(name(rows, 0), name(rows, 1)))));
    }
}
