package com.ixriria.pbri_new.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.FarmerDetailsFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Aadhaar scan, opened from the farmer form. The camera and its barcode decoder are a device that
 * is stood in here: the decoded text is entered in a field, its 12-digit number goes into the
 * form's Aadhaar field and the screen closes.
 */
public class ScannedBarcodeActivity extends Activity {
    EditText scannedTextInput;
    Button useButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanned_barcode);
        scannedTextInput = findViewById(R.id.edScannedText);
        useButton = findViewById(R.id.btnUseScan);
        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String aadhaarNumber = findAadhaarNumber(scannedTextInput.getText().toString());
                if (aadhaarNumber == null) {
                    AppUtils.showToast(ScannedBarcodeActivity.this, "Please enter 12 digit adhar card number");
                    return;
                }
                FarmerDetailsFragment.aadhaarInput.setText(aadhaarNumber);
                finish();
            }
        });
    }

    /**
     * Returns the first run of exactly 12 digits in the decoded text, spaces ignored (so both
     * "1234 5678 9012" and uid="123456789012" give the number), or null when there is none.
     */
    static String findAadhaarNumber(String scannedText) {
        Matcher matcher = Pattern.compile("(?<!\\d)\\d{12}(?!\\d)").matcher(scannedText.replace(" ", ""));
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }
}
