/*
 * Tests that a scanned Aadhaar result fills the Aadhaar field of the farmer form. setUp signs
 * farmer 1 in, builds Home and then FarmerProfile, and waits until the form's static aadhaarInput
 * shows the number loaded from the server. It then taps the scan button and builds
 * ScannedBarcodeActivity from the intent that tap started. use types a scan result into the
 * activity's text box and presses its use button.
 */
package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.StubBackend;
import com.ixriria.pbri_new.crop.FarmerDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The Aadhaar scan of the farmer form. */
@RunWith(RobolectricTestRunner.class)
public class ScannedBarcodeActivityTest {
    private StubServer server;
    private ScannedBarcodeActivity scan;

    /** Opens the farmer form, waits for it to load, and taps its Aadhaar scan. */
    @Before
    public void setUp() {
        server = StubBackend.start();
        StubBackend.signInFarmer("1");
        Robolectric.buildActivity(Home.class).setup();
        FarmerProfile profile = Robolectric.buildActivity(FarmerProfile.class).setup().get();
        // aadhaarInput is a static field and may be null until the form exists, so the wait checks
        // for null before it reads the loaded number.
        StubBackend.waitFor(() -> FarmerDetailsFragment.aadhaarInput != null
                && FarmerDetailsFragment.aadhaarInput.getText().toString().equals("123412341234"));
        profile.findViewById(R.id.llScanAadhar).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ScannedBarcodeActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes along any extras the profile put into it.
        scan = Robolectric.buildActivity(ScannedBarcodeActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void use(String scannedText) {
        ((EditText) scan.findViewById(R.id.edScannedText)).setText(scannedText);
        scan.findViewById(R.id.btnUseScan).performClick();
    }

    @Test
    public void theScannedNumberFillsTheAadhaarField() {
        use("<PrintLetterBarcodeData uid=\"999988887777\" name=\"Ramesh Kumar\" yob=\"1975\" pc=\"250001\"/>");
        // The scanned number must replace the one loaded from the server, and the scan screen must
        // then finish.
        assertEquals("999988887777", FarmerDetailsFragment.aadhaarInput.getText().toString());
        assertTrue(scan.isFinishing());
    }
}
