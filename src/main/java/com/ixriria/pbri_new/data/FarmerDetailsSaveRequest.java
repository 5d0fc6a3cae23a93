/*
 * The request is filled in one constructor call with every value already turned into text. It has
 * no getters, so its values reach the server only when Gson serializes the private fields under
 * their annotated keys. Because of @SerializedName, renaming a field leaves the JSON unchanged,
 * while changing an annotation changes the key the server receives. No field is reassigned after
 * construction.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Farm details body: agriculture, income, livestock and aquaculture of one farmer. Every value is
 * a string; the machinery and irrigation sources are lists in their bracketed text form.
 */
public final class FarmerDetailsSaveRequest {
    @SerializedName("agriculture_irrigation")
    private String agricultureIrrigation;
    @SerializedName("agriculture_landholding")
    private String agricultureLandholding;
    @SerializedName("agriculture_machinery")
    private String agricultureMachinery;
    @SerializedName("agriculture_soil")
    private String agricultureSoil;
    @SerializedName("beekeeping")
    private String beekeeping;
    /**
     * The key is farm_irrigatedval, set by the annotation and not by the field's name.
     */
    @SerializedName("farm_irrigatedval")
    private String farmIrrigatedVal;
    @SerializedName("farm_total_income")
    private String farmTotalIncome;
    @SerializedName("farm_total_investment")
    private String farmTotalInvestment;
    /**
     * farmerId and farmId are neighbouring Strings in the constructor. Swapping them at a call
     * site still compiles, and each id is then sent under the other's key.
     */
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("farm_id")
    private String farmId;
    /**
     * The livestock and aquaculture counts up to noOfSheep are sent as text. Nothing here checks
     * that they are numbers, so whatever string the caller passes is what the server receives.
     */
    @SerializedName("no_of_buffallow")
    private String noOfBuffallow;
    @SerializedName("no_of_cows")
    private String noOfCows;
    @SerializedName("no_of_crab")
    private String noOfCrab;
    @SerializedName("no_of_fish")
    private String noOfFish;
    @SerializedName("no_of_goats")
    private String noOfGoats;
    @SerializedName("no_of_poultry")
    private String noOfPoultry;
    @SerializedName("no_of_prawn")
    private String noOfPrawn;
    @SerializedName("no_of_sheep")
    private String noOfSheep;
    @SerializedName("sericulture")
    private String sericulture;

    /**
     * Nineteen Strings in the order of the fields. Gson leaves a null argument out of the JSON.
     */
    public FarmerDetailsSaveRequest(String agricultureIrrigation, String agricultureLandholding, String agricultureMachinery,
                                    String agricultureSoil, String beekeeping, String farmIrrigatedVal,
                                    String farmTotalIncome, String farmTotalInvestment, String farmerId, String farmId,
                                    String noOfBuffallow, String noOfCows, String noOfCrab, String noOfFish,
                                    String noOfGoats, String noOfPoultry, String noOfPrawn, String noOfSheep,
                                    String sericulture) {
        // Each parameter goes to the field of the same name. Since every argument is a String, the
        // order of the arguments at the call site is the only thing that keeps values under their
        // right keys.
        this.agricultureIrrigation = agricultureIrrigation;
        this.agricultureLandholding = agricultureLandholding;
        this.agricultureMachinery = agricultureMachinery;
        this.agricultureSoil = agricultureSoil;
        this.beekeeping = beekeeping;
        this.farmIrrigatedVal = farmIrrigatedVal;
        this.farmTotalIncome = farmTotalIncome;
        this.farmTotalInvestment = farmTotalInvestment;
        this.farmerId = farmerId;
        this.farmId = farmId;
        this.noOfBuffallow = noOfBuffallow;
        this.noOfCows = noOfCows;
        this.noOfCrab = noOfCrab;
        this.noOfFish = noOfFish;
        this.noOfGoats = noOfGoats;
        this.noOfPoultry = noOfPoultry;
        this.noOfPrawn = noOfPrawn;
        this.noOfSheep = noOfSheep;
        this.sericulture = sericulture;
    }
}
