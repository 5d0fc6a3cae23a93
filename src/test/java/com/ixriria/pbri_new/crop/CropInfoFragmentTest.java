/*
 * Robolectric tests of a lab's crop info screen against a stub server, which is started for each
 * test and stopped after it, or earlier when a test checks offline behaviour. openFromSignIn
 * follows the real path from the language screen to the first lab. reopen taps the crop info
 * button again and waits for the loading dialog to close. saveCropInfo fills the fields a save
 * needs and waits until FarmDataStore holds a non-zero crop info id. Much of the screen's state is
 * kept in static fields of CropInfoFragment, so tests read the tick boxes, picked id lists and
 * crop views through the class, and those values carry over between reopens. Row and pest-list
 * helpers come from the other crop tests.
 */
package com.ixriria.pbri_new.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.activity.Home;
import com.ixriria.pbri_new.activity.LanguageActivity;
import com.ixriria.pbri_new.storage.FarmDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The crop info screen of a farm lab: crop info, fertilizers, pesticides, data collection, NPK. */
@RunWith(RobolectricTestRunner.class)
public class CropInfoFragmentTest {
    private StubServer server;
    /**
     * Set by openFromSignIn and then used by reopen, saveCropInfo and the assertions on stored
     * preferences.
     */
    private Home home;

    @Before
    public void setUp() {
        // No sign-in happens here. Each test signs in through openFromSignIn.
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in as farmer 1, opens Farm Lab, taps the farmer card, then the crop info button. */
    private CropInfoFragment openFromSignIn() {
        // Full setup, so the language screen's views and click handlers are live before the code
        // is typed.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ((EditText) language.findViewById(R.id.edCode)).setText("1");
        language.findViewById(R.id.btnFarmer).performClick();
        // Home is built from the exact intent the farmer button started, not from a plain one.
        Intent next = shadowOf(language).getNextStartedActivity();
        home = Robolectric.buildActivity(Home.class, next).setup().get();
        home.findViewById(R.id.btnFarmLab).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof FarmLabFragment);
        // The lab list counts as loaded once the loading gif is hidden.
        StubBackend.waitFor(() -> FarmLabFragment.rootView.findViewById(R.id.imgGif).getVisibility() == View.GONE);
        home.findViewById(R.id.btnFirstFarm).performClick();
        // The farmer card opens the lab detail in container, which is separate from container1
        // where the list sits.
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DetailFragment);
        return reopen();
    }

    /** Taps the lab's crop info button and waits for the crop info reply. */
    private CropInfoFragment reopen() {
        home.findViewById(R.id.btnOpenCropInfo).performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container2) instanceof CropInfoFragment);
        CropInfoFragment fragment = (CropInfoFragment) home.getSupportFragmentManager().findFragmentById(R.id.container2);
        // The latest dialog must be a ProgressDialog or the cast throws. Waiting for it to close
        // means the crop info reply has been applied to the fields.
        StubBackend.waitFor(() -> !((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        return fragment;
    }

    /** Picks a crop as the chooser does, then saves and waits for the stored id. */
    private void saveCropInfo(CropInfoFragment fragment) {
        // Sets the crop views' text directly, as the chooser would, without opening it.
        CropInfoFragment.cropStatusView.setText("Cereals");
        CropInfoFragment.spinnerNameView.setText("Rice");
        fragment.varietyNameField.setText("Basmati");
        // Dates are written as year/month/day without zero padding, the same form the date picker
        // produces (2024/6/10 in the first test).
        fragment.plantingDateField.setText("2024/6/20");
        fragment.saveCropButton.performClick();
        // A stored id of zero means no crop info has been saved yet, so a non-zero id shows the
        // save was accepted.
        StubBackend.waitFor(() -> new FarmDataStore(home).getCropInfoId() != 0);
    }

    /** Taps the view showing the text under root, once it is laid out. */
    private static void click(View root, String text) {
        // Waits first, because a dialog's or list's rows may be laid out after the tap that opened
        // it.
        StubBackend.waitFor(() -> PestFragmentTest.find(root, text) != null);
        PestFragmentTest.find(root, text).performClick();
    }

    /** The tick box of Leaf folder, the second of Rice's pests, once the pest screen lists them. */
    private static CheckBox leafFolderTick(Fragment pests) {
        // rows returns the name views in list order, so index 1 is Leaf folder. Its tick box is
        // looked up under the same parent as the name.
        return (CheckBox) ((View) CropChooserFragmentTest.rows(pests, R.id.recycler).get(1).getParent()).findViewById(R.id.checkbox);
    }

    @Test
    public void cropInfoIsRefusedWithoutCropThenSavedLoadedBackAndClosed() {
        CropInfoFragment fragment = openFromSignIn();
        // No crop has been set yet, so the save is refused with a toast.
        fragment.saveCropButton.performClick();
        assertEquals("Please select crop", ShadowToast.getTextOfLatestToast());
        fragment.landPreparationDateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero: month 5 is June, which the field shows as 6.
        picker.updateDate(2024, 5, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback write the date into the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024/6/10", fragment.landPreparationDateField.getText().toString());
        saveCropInfo(fragment);
        assertEquals("Successfully Data Syc to Server", ShadowToast.getTextOfLatestToast());
        // Cancel removes the crop info fragment from container2, which is what the wait below
        // checks.
        fragment.cancelCropButton.performClick();
        StubBackend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container2) == null);
        // Reopening reloads from the server, so the fields below show what was saved.
        fragment = reopen();
        assertEquals("Cereals", CropInfoFragment.cropStatusView.getText().toString());
        assertEquals("Basmati", fragment.varietyNameField.getText().toString());
        assertEquals("2024/6/10", fragment.landPreparationDateField.getText().toString());
        assertEquals("2024/6/20", fragment.plantingDateField.getText().toString());
        // No pest or fertilizer was picked, so after the reload both boxes stay unticked and
        // selectedPestIds stays empty, even though these are static.
        assertFalse(CropInfoFragment.pestObservedCheckBox.isChecked() || CropInfoFragment.fertilizerCheckBox.isChecked());
        assertTrue(CropInfoFragment.selectedPestIds.isEmpty());
    }

    @Test
    public void fertilizerIsTickedAndAnotherAdded() {
        CropInfoFragment fragment = openFromSignIn();
        // The fertilizer list arrives from the server after the screen opens.
        StubBackend.waitFor(() -> fragment.fertilizerSpinner.getAdapter() != null);
        // The stub lists three fertilizers before any is added.
        assertEquals(3, fragment.fertilizerSpinner.getAdapter().getCount());
        CropInfoFragment.fertilizerCheckBox.performClick();
        // Ticking the box opens a dialog with a checklist.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        click(dialog, "DAP");
        // button2 confirms the dialog, which fills the static selectedFertilizerIds.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        // DAP's id is 2. The list is compared by its string form.
        assertEquals("[2]", "" + CropInfoFragment.selectedFertilizerIds);
        assertTrue(CropInfoFragment.fertilizerCheckBox.isChecked());
        // A second tap opens the dialog again, this time to add a custom entry.
        CropInfoFragment.fertilizerCheckBox.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.checkboxOthers).performClick();
        // Ticking Others shows the input frame on the crop info screen itself.
        assertEquals(View.VISIBLE, CropInfoFragment.otherFrameLayout.getVisibility());
        // An empty name is refused with a toast.
        fragment.saveOthersButton.performClick();
        assertEquals("Please enter fertilizer name", ShadowToast.getTextOfLatestToast());
        fragment.otherEditText.setText("Bone meal");
        fragment.saveOthersButton.performClick();
        // The new entry grows the spinner's list from 3 to 4 once the server replies.
        StubBackend.waitFor(() -> fragment.fertilizerSpinner.getAdapter().getCount() == 4);
        assertEquals(View.GONE, CropInfoFragment.otherFrameLayout.getVisibility());
    }

    @Test
    public void pesticideIsTickedAndAnotherAdded() {
        CropInfoFragment fragment = openFromSignIn();
        StubBackend.waitFor(() -> fragment.pesticideSpinner.getAdapter() != null);
        CropInfoFragment.pesticideCheckBox.performClick();
        // Trichoderma's id is also 2, but in the pesticide list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), "Trichoderma");
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertEquals("[2]", "" + CropInfoFragment.selectedPesticideIds);
        assertTrue(CropInfoFragment.pesticideCheckBox.isChecked());
        // Ticking pesticides does not tick the disease box.
        assertTrue(!CropInfoFragment.diseaseObservedCheckBox.isChecked());
        CropInfoFragment.pesticideCheckBox.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.checkboxOthers).performClick();
        fragment.saveOthersButton.performClick();
        assertEquals("Please enter pesticide name", ShadowToast.getTextOfLatestToast());
        fragment.otherEditText.setText("Garlic spray");
        fragment.saveOthersButton.performClick();
        // As with fertilizers, the custom pesticide grows the list to four entries.
        StubBackend.waitFor(() -> fragment.pesticideSpinner.getAdapter().getCount() == 4);
    }

    @Test
    public void dataCollectionIsRefusedBeforeCropInfoExists() {
        CropInfoFragment fragment = openFromSignIn();
        // The panel opens even without crop info, but saving it is refused.
        fragment.dataCollectionButton.performClick();
        assertEquals(View.VISIBLE, fragment.dataCollectionLayout.getVisibility());
        fragment.saveDataCollectionButton.performClick();
        assertEquals("Please Save Crop Info", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dataCollectionIsSavedReadBackAndShownOffline() {
        CropInfoFragment fragment = openFromSignIn();
        // Data collection needs a saved crop info id, so crop info is saved first.
        saveCropInfo(fragment);
        fragment.dataCollectionButton.performClick();
        fragment.heightField1.setText("41");
        // Adds one more height row. Its value, 47, reads back as the first of heightFields after
        // the reopen.
        fragment.addEditButton.performClick();
        fragment.newEditText.setText("47");
        fragment.rainfallSpinner.setSelection(2);
        fragment.cropConditionSpinner.setSelection(3);
        fragment.generalInfoSpinner.setSelection(1);
        // Picking general info position 1 stores "Healthy crop" in FarmDataStore, and the wait
        // confirms the spinner's listener has run.
        StubBackend.waitFor(() -> new FarmDataStore(home).getGeneralObservation().equals("Healthy crop"));
        fragment.saveDataCollectionButton.performClick();
        // This save's toast text differs in case from the crop info save's, so each test matches
        // its own exact text.
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        fragment.cancelDataCollectionButton.performClick();
        CropInfoFragment again = reopen();
        // The fields fill from the data collection reply after the screen reopens.
        StubBackend.waitFor(() -> again.heightField1.getText().toString().equals("41"));
        assertEquals("47", again.heightFields.get(0).getText().toString());
        assertEquals(2, again.rainfallSpinner.getSelectedItemPosition());
        assertEquals(3, again.cropConditionSpinner.getSelectedItemPosition());
        assertEquals(1, again.generalInfoSpinner.getSelectedItemPosition());
        again.cancelCropButton.performClick();
        // With the server stopped, the reopened values can only come from what the app stored
        // locally.
        server.stop();
        CropInfoFragment offline = reopen();
        StubBackend.waitFor(() -> offline.heightField1.getText().toString().equals("41"));
        assertEquals("47", offline.heightFields.get(0).getText().toString());
    }

    @Test
    public void eachLabKeepsItsOwnCropInfoPicksAndFieldData() {
        CropInfoFragment fragment = openFromSignIn();
        // DAP is picked before the save, so lab 1's crop info carries fertilizer id 2.
        CropInfoFragment.fertilizerCheckBox.performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), "DAP");
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        saveCropInfo(fragment);
        fragment.heightField1.setText("41");
        // Saves field data against lab 1's crop info id.
        fragment.saveDataCollectionButton.performClick();
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        fragment.cancelCropButton.performClick();
        // Switches to the second lab, whose crop info must start empty.
        DetailFragmentTest.openDetail(home, home.findViewById(R.id.btnSecondFarm));
        CropInfoFragment research = reopen();
        assertEquals("", research.varietyNameField.getText().toString());
        // The static fertilizer picks are cleared for the other lab.
        assertEquals("[]", "" + CropInfoFragment.selectedFertilizerIds);
        // The second lab has no crop info id yet, so data collection is refused.
        research.saveDataCollectionButton.performClick();
        assertEquals("Please Save Crop Info", ShadowToast.getTextOfLatestToast());
        // Gives the second lab its own crop info.
        saveCropInfo(research);
        research.cancelCropButton.performClick();
        // Back to the first lab, which must show its own data again.
        DetailFragmentTest.openDetail(home, home.findViewById(R.id.btnFirstFarm));
        CropInfoFragment again = reopen();
        StubBackend.waitFor(() -> again.heightField1.getText().toString().equals("41"));
        assertEquals("[2]", "" + CropInfoFragment.selectedFertilizerIds);
        // After switching back, the store holds the first lab's crop info id, 1, again.
        assertEquals(1, new FarmDataStore(home).getCropInfoId());
    }

    @Test
    public void signingInAgainReloadsTheCropInfoWithItsIdsPicksAndFieldData() {
        CropInfoFragment fragment = openFromSignIn();
        // Uses the real chooser, so the stored main crop id is set as well as the view text.
        CropChooserFragmentTest.chooseMainCrop(home, "Cereals", "Rice");
        leafFolderTick(CropChooserFragmentTest.open(home, CropInfoFragment.pestObservedCheckBox, PestFragment.class)).performClick();
        // Saves without a variety or dates, since the chosen crop is enough for the save.
        fragment.saveCropButton.performClick();
        StubBackend.waitFor(() -> new FarmDataStore(home).getCropInfoId() != 0);
        fragment.heightField1.setText("41");
        fragment.saveDataCollectionButton.performClick();
        StubBackend.waitFor(() -> "SuccessFully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        // Logout clears "Data".
        home.getSharedPreferences("Data", 0).edit().clear().commit();
        // With "Data" cleared, signing in again has to rebuild the ids, picks and field data from
        // the server.
        CropInfoFragment again = openFromSignIn();
        StubBackend.waitFor(() -> again.heightField1.getText().toString().equals("41"));
        assertEquals("Cereals (Rice)", CropInfoFragment.cropStatusView.getText().toString());
        // getmain_mainCrop holds the main crop's id, which reloads as "1".
        assertEquals("1", home.getSharedPreferences("Data", 0).getString("getmain_mainCrop", ""));
        // The Leaf folder tick is restored from the saved pest picks.
        assertTrue(leafFolderTick(CropChooserFragmentTest.open(home, CropInfoFragment.pestObservedCheckBox, PestFragment.class)).isChecked());
        again.saveCropButton.performClick();
        StubBackend.waitFor(() -> "Successfully Data Syc to Server".equals(ShadowToast.getTextOfLatestToast()));
        // Saving again reuses crop info id 1 rather than creating a new one.
        assertEquals(1, new FarmDataStore(home).getCropInfoId());
    }

    @Test
    public void rowsAreAddedAndRemovedForEverySeries() {
        CropInfoFragment fragment = openFromSignIn();
        // Each triple is an add button, a remove button and the layout that holds that series'
        // rows.
        int[][] series = {{R.id.btnAddEdit, R.id.btnminusEdit, R.id.llHeight}, {R.id.btnAddTiller, R.id.btnMinusTiller, R.id.llTiller},
            {R.id.btnAddPanicle, R.id.btnMinusPanicle, R.id.llPanicle}, {R.id.btnAddWeight, R.id.btnMinusWeight, R.id.llWeight},
            {R.id.btnAddYield, R.id.btnMinusYield, R.id.llYeild}, {R.id.btnAddFruits, R.id.btnMinusFruits, R.id.llFruits}};
        for (int[] s : series) {
            LinearLayout row = (LinearLayout) fragment.rootView.findViewById(s[2]);
            int count = row.getChildCount();
            fragment.rootView.findViewById(s[0]).performClick();
            fragment.rootView.findViewById(s[0]).performClick();
            assertEquals(count + 2, row.getChildCount());
            // Three removes after two adds. The third one must not take the count below where it
            // started, which the next assertion checks.
            fragment.rootView.findViewById(s[1]).performClick();
            fragment.rootView.findViewById(s[1]).performClick();
            fragment.rootView.findViewById(s[1]).performClick();
            assertEquals(count, row.getChildCount());
        }
    }

    @Test
    public void npkRecommendationShowsForListedCombinationOnlyAndHidesWhenUnreachable() {
        CropInfoFragment fragment = openFromSignIn();
        // The recommendation texts depend on the soil statuses that opening the lab stored in
        // "Data".
        StubBackend.waitFor(() -> fragment.greenManureText.getText().toString().equals("Dhaincha 25 kg/acre"));
        assertEquals("Neem cake 1 q/acre", fragment.oilCakeText.getText().toString());
        assertEquals(View.VISIBLE, fragment.calculatorLayout.getVisibility());
        fragment.cancelCropButton.performClick();
        // All three statuses set to High is a combination with no recommendation, so the
        // calculator stays hidden.
        home.getSharedPreferences("Data", 0).edit().putString("setNitrogen", "High").putString("setPotassium", "High")
                .putString("setPhosphorous", "High").commit();
        CropInfoFragment unlisted = reopen();
        assertEquals(View.GONE, unlisted.calculatorLayout.getVisibility());
        unlisted.cancelCropButton.performClick();
        // Phosphorous stays High from before. With the server stopped, no recommendation can be
        // fetched for this combination.
        home.getSharedPreferences("Data", 0).edit().putString("setNitrogen", "Low").putString("setPotassium", "Medium").commit();
        server.stop();
        CropInfoFragment offline = reopen();
        // Waits, because the calculator is hidden only after the failed request returns.
        StubBackend.waitFor(() -> offline.calculatorLayout.getVisibility() == View.GONE);
    }
}
