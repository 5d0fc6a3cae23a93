/*
 * Robolectric tests of the farm details form against a stub server, with farmer 1 signed in before
 * each test. openFromHome opens the form from Home's bottom bar and waits for
 * FarmDetailsFragment's static landholding field to show a given value. Waiting for an edited
 * value on reopen also proves that a save reached the server. tickThirdAndOk drives the checkbox
 * dialogs, and saveSita saves and reads farmer 2's record straight back through the API client.
 * Stored picks are checked through a FarmDataStore built on the application context.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.FarmerProfile;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.model.FarmDetail;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Farm details: the load, the irrigation and machinery dialogs, the online and offline saves. */
@RunWith(RobolectricTestRunner.class)
public class FarmDetailsFragmentTest {
    StubServer server;
    /**
     * Built on the application context, so it reads the same stored values that the screens write.
     */
    FarmDataStore store = new FarmDataStore(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        server = StubBackend.start();
        StubBackend.signInFarmer("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens farm details from Home's bottom bar and waits for the server's landholding. */
    private Home openFromHome(String landholding) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmDetails).performClick();
        // The static field is null until the fragment's views exist, so it is checked before its
        // text is read.
        StubBackend.waitFor(() -> FarmDetailsFragment.landholdingField != null
                && FarmDetailsFragment.landholdingField.getText().toString().equals(landholding));
        return home;
    }

    @Test
    public void loadsAndSavesOnline() {
        // The stub's landholding for farmer 1 is 2.5.
        Home home = openFromHome("2.5");
        assertEquals("Yes", ((TextView) home.findViewById(R.id.irrigation_type)).getText().toString());
        FarmDetailsFragment.landholdingField.setText("7.5");
        home.findViewById(R.id.save_farmerdetails).performClick();
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        // Reopening and waiting for 7.5 confirms that the server kept the edit.
        openFromHome("7.5");
    }

    @Test
    public void profileSecondTabLoadsFarmDetails() {
        FarmerProfile profile = Robolectric.buildActivity(FarmerProfile.class).setup().get();
        ((TabLayout) profile.findViewById(R.id.tabs)).getTabAt(1).select();
        StubBackend.waitFor(() -> FarmDetailsFragment.landholdingField != null
                && FarmDetailsFragment.landholdingField.getText().toString().equals("2.5"));
    }

    /** Ticks the third row (not a seeded pick) of the open checkbox dialog and presses its OK. */
    private static void tickThirdAndOk() {
        // The recycler may be laid out after the dialog itself is showing.
        StubBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.recycler) != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup rows = dialog.findViewById(R.id.recycler);
        ((CheckBox) rows.getChildAt(2).findViewById(R.id.chbx_machinery)).setChecked(true);
        dialog.findViewById(R.id.button2).performClick();
        // Pressing OK must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void irrigationAndMachineryDialogsStoreTheTickedRows() {
        Home home = openFromHome("2.5");
        home.findViewById(R.id.irrigation_type).performClick();
        // Accepts the first dialog's question with its positive button, after which a checklist
        // dialog opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tickThirdAndOk();
        // The third row's id is 2, and the stored status "1" records the accepted question.
        assertTrue(store.getIrrigationSources().contains("2"));
        assertEquals("1", store.getIrrigationStatus());

        CheckBox machinery = home.findViewById(R.id.spinner_machinery);
        machinery.performClick();
        tickThirdAndOk();
        // The machinery box stays ticked once a row is picked.
        assertTrue(machinery.isChecked());
        assertTrue(store.getSelectedMachinery().contains("2"));
    }

    /** Presses save, waits for the success toast and returns farmer 2's farm details on the server. */
    private static FarmDetail saveSita(Home home) throws Exception {
        // Cleared so the wait below cannot match a toast from an earlier save.
        ShadowToast.reset();
        home.findViewById(R.id.save_farmerdetails).performClick();
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the first farm detail of farmer 2 straight from the API, without going through the
        // screen.
        return ApiClient.getService().getFarmerDetails(new FarmerDetailsRequest("2")).execute().body().list.farmDetails.get(0);
    }

    @Test
    public void nextFarmerSignedInSavesNoneOfTheSourcesOrMachineryBefore() throws Exception {
        openFromHome("2.5");
        // Logout clears "Data"; farmer 2, who has no farm details yet, signs in.
        RuntimeEnvironment.getApplication().getSharedPreferences("Data", 0).edit().clear().commit();
        StubBackend.signInFarmer("2");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnFarmDetails).performClick();
        // Farmer 2 has no farm details, so the form shows this toast instead of loading values.
        StubBackend.waitFor(() -> "please fill the data".equals(ShadowToast.getTextOfLatestToast()));
        FarmDetail sita = saveSita(home);
        // With nothing ticked, both picks are saved as the text "[]".
        assertEquals("[]", sita.farmIrrigatedVal);
        assertEquals("[]", sita.agricultureMachinery);
        // Reopened, the empty picks load as no entry, so a new tick is saved alone.
        ShadowToast.reset();
        home.findViewById(R.id.btnFarmDetails).performClick();
        // On reopen, the stored empty picks are shown as a toast.
        StubBackend.waitFor(() -> "[]".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.irrigation_type).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tickThirdAndOk();
        // Only the new pick, id 2, is saved.
        assertEquals("[2]", saveSita(home).farmIrrigatedVal);
    }

    @Test
    public void offlineSaveIsCountedAndSyncedOnceOnline() {
        Home home = openFromHome("2.5");
        // While offline, the save is kept for later instead of being sent.
        StubBackend.setOnline(false);
        FarmDetailsFragment.landholdingField.setText("7.5");
        home.findViewById(R.id.save_farmerdetails).performClick();
        // The counter shows one pending item.
        assertEquals("1", Home.itemCountView.getText().toString());
        StubBackend.setOnline(true);
        // Back online, the pending item is sent and the counter drops to zero.
        StubBackend.waitFor(() -> Home.itemCountView.getText().toString().equals("0"));
        // Reopening confirms that the server now has the edit made while offline.
        openFromHome("7.5");
    }
}
