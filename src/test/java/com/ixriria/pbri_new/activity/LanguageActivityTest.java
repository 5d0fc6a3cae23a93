package com.ixriria.pbri_new.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixriria.pbri_new.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the language and sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void launcherShowsSignIn() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        for (int id : new int[] {R.id.btnEnglish, R.id.btnHindi, R.id.edCode, R.id.btnFarmer, R.id.btnAgent}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
