package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
        app.getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("userType", "agent").putString("loginCode", "AG01").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView openList() {
        FarmerListActivity list = Robolectric.buildActivity(FarmerListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listLabs);
        StubBackend.waitFor(() -> rows.getChildCount() == 2);
        return rows;
    }

    private static String name(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.txtFarmerName)).getText().toString();
    }

    @Test
    public void tapOnFarmerStoresHimClearsOldDataAndOpensHome() {
        store.setAadhaar("111122223333");
        RecyclerView rows = openList();
        int sita = name(rows, 0).equals("Sita Devi") ? 0 : 1;
        rows.getChildAt(sita).performClick();
        FarmerListActivity list = (FarmerListActivity) rows.getContext();
        StubBackend.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", store.getFarmerId());
        assertEquals("9876500002", store.getFarmerMobile());
        assertEquals("", store.getAadhaar());
    }

    @Test
    public void showsCachedFarmersWhenServerIsDown() {
        openList();
        server.stop();
        RecyclerView rows = openList();
        assertEquals("Ramesh Kumar,Sita Devi", String.join(",", new java.util.TreeSet<>(java.util.Arrays.asList(name(rows, 0), name(rows, 1)))));
    }
}
