/*
 * One soil recommendation row with all values kept as Strings. The keys mix cases: PROM and
 * Jivamrit are capitalised while the others are snake_case, and Gson matches each one exactly.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class SoilRecommendation {
    @SerializedName("PROM")
    public String prom;
    @SerializedName("fym_ton")
    public String fymTon;
    @SerializedName("Jivamrit")
    public String jivamrit;
    @SerializedName("oil_cake")
    public String oilCake;
    @SerializedName("bio_fertilizer")
    public String bioFertilizer;
    @SerializedName("green_manuring")
    public String greenManuring;
}
