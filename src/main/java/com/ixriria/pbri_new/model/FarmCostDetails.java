/*
 * Carries a farm lab's cost breakdown, production amounts, market values and marketing figures as
 * 24 text fields. The keys are those of CostItem plus farm_lab_id and farmer_id. The fields are
 * private and have no accessors, so the constructor is the only place they are set. Values are
 * passed on exactly as given, without parsing.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmCostDetails {

    /**
     * Fields are declared in alphabetical key order, unlike CostItem, whose fields run from
     * land_preparation to other_marketing. Code that copies values between the two must match them
     * by key, not by position.
     */
    @SerializedName("farm_lab_id")
    private String farmLabId;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("fertilizer")
    private String fertilizer;
    @SerializedName("harvesting_and_threshing")
    private String harvestingAndThreshing;
    @SerializedName("irrigation")
    private String irrigation;
    @SerializedName("land_preparation")
    private String landPreparation;
    @SerializedName("main_crop_market_value")
    private String mainCropMarketValue;
    @SerializedName("main_crop_marketing")
    private String mainCropMarketing;
    @SerializedName("main_crop_production")
    private String mainCropProduction;
    @SerializedName("other_expenses")
    private String otherExpenses;
    @SerializedName("other_market_value")
    private String otherMarketValue;
    @SerializedName("other_marketing")
    private String otherMarketing;
    @SerializedName("other_production")
    private String otherProduction;
    @SerializedName("packing")
    private String packing;
    @SerializedName("pesticides")
    private String pesticides;
    @SerializedName("planting")
    private String planting;
    @SerializedName("seed")
    private String seed;
    @SerializedName("sub_crop_market_value")
    private String subCropMarketValue;
    @SerializedName("sub_crop_marketing")
    private String subCropMarketing;
    @SerializedName("sub_crop_production")
    private String subCropProduction;
    /**
     * total_cost is stored as passed, and nothing here sums the stage costs, so a caller must
     * compute the total before building the object.
     */
    @SerializedName("total_cost")
    private String totalCost;
    @SerializedName("transportation")
    private String transportation;
    @SerializedName("weeding")
    private String weeding;
    @SerializedName("winnowing")
    private String winnowing;

    /**
     * Parameters follow the same alphabetical order as the fields. With 24 positional Strings,
     * swapping the adjacent planting and seed arguments compiles and sends each value under the
     * other key.
     */
    public FarmCostDetails(String farmLabId, String farmerId, String fertilizer,
                           String harvestingAndThreshing, String irrigation, String landPreparation,
                           String mainCropMarketValue, String mainCropMarketing,
                           String mainCropProduction, String otherExpenses, String otherMarketValue,
                           String otherMarketing, String otherProduction, String packing,
                           String pesticides, String planting, String seed,
                           String subCropMarketValue, String subCropMarketing,
                           String subCropProduction, String totalCost, String transportation,
                           String weeding, String winnowing) {
        // No argument is validated; nulls stay null and, under Gson's default settings, are
        // omitted from the JSON.
        this.farmLabId = farmLabId;
        this.farmerId = farmerId;
        this.fertilizer = fertilizer;
        this.harvestingAndThreshing = harvestingAndThreshing;
        this.irrigation = irrigation;
        this.landPreparation = landPreparation;
        this.mainCropMarketValue = mainCropMarketValue;
        this.mainCropMarketing = mainCropMarketing;
        this.mainCropProduction = mainCropProduction;
        this.otherExpenses = otherExpenses;
        this.otherMarketValue = otherMarketValue;
        this.otherMarketing = otherMarketing;
        this.otherProduction = otherProduction;
        this.packing = packing;
        this.pesticides = pesticides;
        this.planting = planting;
        this.seed = seed;
        this.subCropMarketValue = subCropMarketValue;
        this.subCropMarketing = subCropMarketing;
        this.subCropProduction = subCropProduction;
        this.totalCost = totalCost;
        this.transportation = transportation;
        this.weeding = weeding;
        this.winnowing = winnowing;
    }
}
