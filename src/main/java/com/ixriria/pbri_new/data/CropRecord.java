/*
 * Gson fills the private fields from the JSON keys named in the annotations, and Realm stores the
 * same fields. Realm subclasses the class, so the class cannot be final. There are only getters,
 * so the values are set only by deserializing or by Realm itself. Every value is a String and is
 * null when its key was missing from the reply.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The data collection of one crop info record as the server returns it, kept in Realm for
 * offline use. The keys are those CropInfoRecord sends, plus the crop's name. The series (heights,
 * tillers, panicles, weights, yields, fruits) are comma-separated text.
 */
public class CropRecord extends RealmObject {
    @SerializedName("harvesting_date")
    private String harvestingDate;
    /**
     * Filled from thousand_grain_weight.
     */
    @SerializedName("thousand_grain_weight")
    private String grainWeight;
    /**
     * Filled from plot_yield; the per-plant series is yields.
     */
    @SerializedName("plot_yield")
    private String grainYieldPlot;
    @SerializedName("straw_yield")
    private String strawYield;
    @SerializedName("by_product")
    private String byProduct;
    /**
     * The field named rainfall holds number_rainy_days, a count of days; the annual figure is
     * annualRainfall.
     */
    @SerializedName("number_rainy_days")
    private String rainfall;
    @SerializedName("annual_rainfall")
    private String annualRainfall;
    @SerializedName("minimum_temperature")
    private String minTemp;
    @SerializedName("maximum_temperature")
    private String maxTemp;
    @SerializedName("relative_humidity")
    private String relativeHumidity;
    @SerializedName("sunshine_hours")
    private String sunshine;
    @SerializedName("plant_height")
    private String plantHeights;
    @SerializedName("productive_tiller")
    private String tillers;
    @SerializedName("panicle_size")
    private String panicles;
    /**
     * Filled from plant_yield, a comma-separated series, unlike grainYieldPlot.
     */
    @SerializedName("plant_yield")
    private String yields;
    @SerializedName("number_fruit_plant")
    private String fruits;
    @SerializedName("crop_name")
    private String cropName;

    /**
     * Both Gson and Realm create instances through this constructor.
     */
    public CropRecord() {
    }

    public String getHarvestingDate() {
        return harvestingDate;
    }

    public String getGrainWeight() {
        return grainWeight;
    }

    public String getGrainYieldPlot() {
        return grainYieldPlot;
    }

    public String getStrawYield() {
        return strawYield;
    }

    public String getByProduct() {
        return byProduct;
    }

    /**
     * Returns the number_rainy_days value, not a rainfall amount.
     */
    public String getRainfall() {
        return rainfall;
    }

    public String getAnnualRainfall() {
        return annualRainfall;
    }

    public String getMinTemp() {
        return minTemp;
    }

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getRelativeHumidity() {
        return relativeHumidity;
    }

    public String getSunshine() {
        return sunshine;
    }

    public String getPlantHeights() {
        return plantHeights;
    }

    public String getTillers() {
        return tillers;
    }

    public String getPanicles() {
        return panicles;
    }

    public String getYields() {
        return yields;
    }

    public String getFruits() {
        return fruits;
    }

    public String getCropName() {
        return cropName;
    }
}
