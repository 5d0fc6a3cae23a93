/*
 * A Gson pairing of one farmer's details with their family-size record, read from a single JSON
 * object.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

public final class FarmerData {
    @SerializedName("farmer_details")
    public FarmerDetails farmerDetails;
    @SerializedName("farmer_familysize")
    public FamilySize familySize;
}
