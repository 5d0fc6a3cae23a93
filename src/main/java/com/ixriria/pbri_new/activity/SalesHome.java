package com.ixriria.pbri_new.activity;

import java.util.Locale;

/**
 * Sets the default locale from threads that hold no context, as FarmerListActivity's clearing task
 * does before Home opens; Home then applies the stored language to its resources.
 */
public final class SalesHome {

    /** Makes Hindi (India) the default locale. */
    public static void applyHindiLanguage() {
        Locale.setDefault(new Locale("hi", "IN"));
    }

    /** Makes English the default locale. */
    public static void applyEnglishLanguage() {
        Locale.setDefault(new Locale("en"));
    }
}
