/*
 * A Gson record of household head counts. Each count is held as a String, not a number.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

public final class FamilySize {
    @SerializedName("no_of_male")
    public String numberOfMale;
    @SerializedName("no_of_female")
    public String numberOfFemale;
    @SerializedName("no_of_children")
    public String numberOfChildren;
}
