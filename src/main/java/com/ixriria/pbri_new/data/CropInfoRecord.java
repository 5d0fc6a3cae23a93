/*
 * Holds one crop observation record as text fields, and Gson binds each field to the snake_case
 * JSON key in its annotation. The fields are private and have no getters or setters, so the
 * constructor is the only place the shown code assigns them. Every value stays a String with no
 * parsing or range checks, including dates, temperatures, rainfall and yields.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

public final class CropInfoRecord {

    /**
     * The annotation key, not the field name, is what appears in the JSON. A field can be renamed
     * without effect, but editing a key changes the payload the server receives.
     */
    @SerializedName("annual_rainfall")
    private String annualRainfall;
    @SerializedName("by_product")
    private String byProduct;
    @SerializedName("crop_condition")
    private String cropCondition;
    @SerializedName("crop_info_id")
    private String cropInfoId;
    @SerializedName("farm_id")
    private String farmId;
    @SerializedName("farm_lab_id")
    private String farmLabId;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("general_observation")
    private String generalObservation;
    @SerializedName("harvesting_date")
    private String harvestingDate;
    @SerializedName("maximum_temperature")
    private String maximumTemperature;
    @SerializedName("minimum_temperature")
    private String minimumTemperature;
    @SerializedName("number_fruit_plant")
    private String numberFruitPlant;
    @SerializedName("number_rainy_days")
    private String numberRainyDays;
    @SerializedName("panicle_size")
    private String panicleSize;
    @SerializedName("plant_height")
    private String plantHeight;
    @SerializedName("plant_yield")
    private String plantYield;
    @SerializedName("plot_yield")
    private String plotYield;
    @SerializedName("productive_tiller")
    private String productiveTiller;
    @SerializedName("rainfall_distribution")
    private String rainfallDistribution;
    @SerializedName("relative_humidity")
    private String relativeHumidity;
    @SerializedName("straw_yield")
    private String strawYield;
    @SerializedName("sunshine_hours")
    private String sunshineHours;
    @SerializedName("thousand_grain_weight")
    private String thousandGrainWeight;

    /**
     * All 23 parameters are Strings taken by position, in the same order as the field
     * declarations. Passing two of them in swapped order still compiles and silently sends each
     * value under the other key.
     */
    public CropInfoRecord(String annualRainfall, String byProduct, String cropCondition,
                          String cropInfoId, String farmId, String farmLabId, String farmerId,
                          String generalObservation, String harvestingDate, String maximumTemperature,
                          String minimumTemperature, String numberFruitPlant, String numberRainyDays,
                          String panicleSize, String plantHeight, String plantYield, String plotYield,
                          String productiveTiller, String rainfallDistribution, String relativeHumidity,
                          String strawYield, String sunshineHours, String thousandGrainWeight) {
        // No argument is checked, so a null stays null; under Gson's default settings such a field
        // is left out of the serialized JSON rather than written as null.
        this.annualRainfall = annualRainfall;
        this.byProduct = byProduct;
        this.cropCondition = cropCondition;
        this.cropInfoId = cropInfoId;
        this.farmId = farmId;
        this.farmLabId = farmLabId;
        this.farmerId = farmerId;
        this.generalObservation = generalObservation;
        this.harvestingDate = harvestingDate;
        this.maximumTemperature = maximumTemperature;
        this.minimumTemperature = minimumTemperature;
        this.numberFruitPlant = numberFruitPlant;
        this.numberRainyDays = numberRainyDays;
        this.panicleSize = panicleSize;
        this.plantHeight = plantHeight;
        this.plantYield = plantYield;
        this.plotYield = plotYield;
        this.productiveTiller = productiveTiller;
        this.rainfallDistribution = rainfallDistribution;
        this.relativeHumidity = relativeHumidity;
        this.strawYield = strawYield;
        this.sunshineHours = sunshineHours;
        this.thousandGrainWeight = thousandGrainWeight;
    }
}
