/*
 * Holds five livestock counts as Strings, read from keys such as no_of_cows and no_of_buffallow.
 * Parse them before doing arithmetic, and treat null as a missing key.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class LivestockCount {
    @SerializedName("no_of_buffallow")
    public String noOfBuffallow;
    @SerializedName("no_of_cows")
    public String noOfCows;
    @SerializedName("no_of_goats")
    public String noOfGoats;
    @SerializedName("no_of_poultry")
    public String noOfPoultry;
    @SerializedName("no_of_sheep")
    public String noOfSheep;
}
