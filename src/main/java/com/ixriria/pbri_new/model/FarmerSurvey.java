/*
 * Top-level survey object that Gson reads: one family-size block, one details block, a list of
 * farm entries, plus livestocks and aquaculture; any missing key stays null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FarmerSurvey {

    @SerializedName("farmer_familysize")
    public FamilySize farmerFamilySize;

    @SerializedName("farmer_details")
    public FarmerDetails farmerDetails;

    @SerializedName("farm_details")
    public List<FarmDetail> farmDetails;

    @SerializedName("livestocks")
    public LivestockCount livestocks;

    @SerializedName("aquaculture")
    public AquaticCount aquaculture;
}
