package com.ixriria.pbri_new.activity;

// Sign-in here is a stand-in: the real sign-in service can't be had, so the code typed in is
// checked against nothing. A farmer's code is taken as the farmer id; an agent's code as the login
// code.

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.storage.FarmDataStore;

/**
 * The first screen, and the one Logout returns to: the English and Hindi buttons store and apply
 * the language as Home's do, and the code field with the Farmer and Agent buttons signs in. A
 * farmer goes to Home, an agent to the list of farmers of that code.
 */
public class LanguageActivity extends Activity {
    Button englishButton, hindiButton, farmerButton, agentButton;
    EditText codeInput;
    FarmDataStore prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        prefs = new FarmDataStore(this);
        englishButton = findViewById(R.id.btnEnglish);
        hindiButton = findViewById(R.id.btnHindi);
        codeInput = findViewById(R.id.edCode);
        farmerButton = findViewById(R.id.btnFarmer);
        agentButton = findViewById(R.id.btnAgent);

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the language and applies its locale.
                prefs.applyEnglish();
            }
        });
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the language, as Home's Hindi button does, and applies its locale.
                prefs.applyHindi();
            }
        });
        farmerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = enteredCode();
                if (code == null) {
                    return;
                }
                // The store has no setter for the user type or login code, so they are written to
                // "Data" under the keys its getters read.
                SharedPreferences.Editor editor = getSharedPreferences("Data", MODE_PRIVATE).edit();
                editor.putString(FarmDataStore.USER_TYPE, "farmer");
                editor.commit();
                prefs.setFarmerId(code);
                AppUtils.openActivity(LanguageActivity.this, Home.class);
                finish();
            }
        });
        agentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = enteredCode();
                if (code == null) {
                    return;
                }
                SharedPreferences.Editor editor = getSharedPreferences("Data", MODE_PRIVATE).edit();
                editor.putString(FarmDataStore.USER_TYPE, "agent");
                editor.putString(FarmDataStore.LOGIN_CODE, code);
                editor.commit();
                AppUtils.openActivity(LanguageActivity.this, FarmerListActivity.class);
                finish();
            }
        });
    }

    /** The code typed in, or null after refusing an empty one with a message. */
    private String enteredCode() {
        String code = codeInput.getText().toString().trim();
        if (code.equals("")) {
            AppUtils.showToast(this, "Please enter your code");
            return null;
        }
        return code;
    }
}
