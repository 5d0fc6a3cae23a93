/*
 * Holds crab, fish and prawn counts as Strings, so callers must parse them before doing
 * arithmetic.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class AquaticCount {
    @SerializedName("no_of_crab")
    public String noOfCrab;
    @SerializedName("no_of_fish")
    public String noOfFish;
    @SerializedName("no_of_prawn")
    public String noOfPrawn;
}
