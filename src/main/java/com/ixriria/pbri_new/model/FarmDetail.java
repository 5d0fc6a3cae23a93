/*
 * One farm entry that Gson reads from the farm_details array of a FarmerSurvey, so a survey can
 * hold several. Fields are public and mutable, and every value, including the income and
 * investment figures, stays a String; a missing key leaves null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmDetail {

    @SerializedName("agriculture_irrigation")
    public String agricultureIrrigation;

    @SerializedName("agriculture_landholding")
    public String agricultureLandholding;

    @SerializedName("agriculture_machinery")
    public String agricultureMachinery;

    @SerializedName("agriculture_soil")
    public String agricultureSoil;

    @SerializedName("beekeeping")
    public String beekeeping;

    @SerializedName("farm_irrigatedval")
    public String farmIrrigatedVal;

    @SerializedName("farm_total_income")
    public String farmTotalIncome;

    @SerializedName("farm_total_investment")
    public String farmTotalInvestment;

    @SerializedName("sericulture")
    public String sericulture;
}
