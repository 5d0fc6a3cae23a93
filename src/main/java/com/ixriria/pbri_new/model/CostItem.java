/*
 * Holds one row of per-stage farm costs, production amounts, market values and marketing figures,
 * each as a String bound to the snake_case key in its annotation. The fields are public and there
 * is no constructor, so Gson fills them directly. Any key missing from the JSON leaves its field
 * null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CostItem {
    @SerializedName("land_preparation")
    public String landPreparation;
    @SerializedName("seed")
    public String seed;
    @SerializedName("planting")
    public String planting;
    @SerializedName("irrigation")
    public String irrigation;
    @SerializedName("fertilizer")
    public String fertilizer;
    @SerializedName("pesticides")
    public String pesticides;
    @SerializedName("weeding")
    public String weeding;
    @SerializedName("main_crop_production")
    public String mainCropProduction;
    @SerializedName("sub_crop_production")
    public String subCropProduction;
    @SerializedName("other_production")
    public String otherProduction;
    @SerializedName("harvesting_and_threshing")
    public String harvestingAndThreshing;
    @SerializedName("winnowing")
    public String winnowing;
    @SerializedName("packing")
    public String packing;
    @SerializedName("transportation")
    public String transportation;
    @SerializedName("other_expenses")
    public String otherExpenses;
    /**
     * total_cost is read as sent and is not summed from the stage costs above, and nothing here
     * checks it against them. To compute a total, parse each field and handle null.
     */
    @SerializedName("total_cost")
    public String totalCost;
    @SerializedName("main_crop_market_value")
    public String mainCropMarketValue;
    @SerializedName("sub_crop_market_value")
    public String subCropMarketValue;
    @SerializedName("other_market_value")
    public String otherMarketValue;
    @SerializedName("main_crop_marketing")
    public String mainCropMarketing;
    @SerializedName("sub_crop_marketing")
    public String subCropMarketing;
    @SerializedName("other_marketing")
    public String otherMarketing;
}
