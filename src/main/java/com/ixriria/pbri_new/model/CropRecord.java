/*
 * Describes one crop's cultivation record as 31 text fields. These cover area, several crop ids,
 * dates such as land preparation and planting, observed pests, diseases, nematodes and viruses,
 * and the inputs used. Gson maps each field to the key in its annotation. The fields are private
 * and have no accessors, so the constructor is the only place the shown code sets them. Dates and
 * amounts are neither parsed nor checked.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropRecord {

    @SerializedName("crop_area")
    private String cropArea;
    @SerializedName("crop_info_id")
    private String cropInfoId;
    @SerializedName("crop_name")
    private String cropName;
    @SerializedName("crop_status")
    private String cropStatus;
    @SerializedName("diseases_observed")
    private String diseasesObserved;
    @SerializedName("farm_lab_id")
    private String farmLabId;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("fertilizer_calculator")
    private String fertilizerCalculator;
    /**
     * The field is named fertilizerName but its key is fertlizer_name. The key string is what goes
     * into the JSON, so changing it changes what the server receives.
     */
    @SerializedName("fertlizer_name")
    private String fertilizerName;
    @SerializedName("fst_application_date")
    private String fstApplicationDate;
    @SerializedName("fst_pestapplication_date")
    private String fstPestApplicationDate;
    @SerializedName("fst_weed_date")
    private String fstWeedDate;
    @SerializedName("land_preparation_date")
    private String landPreparationDate;
    /**
     * Five separate id fields are sent: main_crop_id, main_sub_crop_id, sub_crop_id,
     * sub_main_crop_id and sub_sub_crop_id. Nothing here links them or checks them against one
     * another.
     */
    @SerializedName("main_crop_id")
    private String mainCropId;
    @SerializedName("main_sub_crop_id")
    private String mainSubCropId;
    @SerializedName("nematodes")
    private String nematodes;
    @SerializedName("no_of_irrigation")
    private String noOfIrrigation;
    @SerializedName("others")
    private String others;
    @SerializedName("pest_observed")
    private String pestObserved;
    @SerializedName("pesticide")
    private String pesticide;
    @SerializedName("planting_date")
    private String plantingDate;
    @SerializedName("showing_date")
    private String showingDate;
    @SerializedName("snd_application_date")
    private String sndApplicationDate;
    @SerializedName("snd_pestapplication_date")
    private String sndPestApplicationDate;
    @SerializedName("snd_weed_date")
    private String sndWeedDate;
    @SerializedName("sub_crop_id")
    private String subCropId;
    @SerializedName("sub_main_crop_id")
    private String subMainCropId;
    @SerializedName("sub_sub_crop_id")
    private String subSubCropId;
    @SerializedName("variety_name")
    private String varietyName;
    @SerializedName("virus")
    private String virus;
    @SerializedName("weed_control")
    private String weedControl;

    /**
     * Parameters follow the field order except for subCropId, which is declared between
     * sndWeedDate and subMainCropId but comes last here. With 31 positional Strings, a caller who
     * follows the field list shifts values without any compile error; for example, the value meant
     * for subCropId lands in subMainCropId.
     */
    public CropRecord(String cropArea, String cropInfoId, String cropName, String cropStatus,
                      String diseasesObserved, String farmLabId, String farmerId,
                      String fertilizerCalculator, String fertilizerName,
                      String fstApplicationDate, String fstPestApplicationDate, String fstWeedDate,
                      String landPreparationDate, String mainCropId, String mainSubCropId,
                      String nematodes, String noOfIrrigation, String others, String pestObserved,
                      String pesticide, String plantingDate, String showingDate,
                      String sndApplicationDate, String sndPestApplicationDate, String sndWeedDate,
                      String subMainCropId, String subSubCropId, String varietyName, String virus,
                      String weedControl, String subCropId) {
        // Values are stored as given, with no null or format checks; under Gson's default
        // settings, a null field is left out of the output.
        this.cropArea = cropArea;
        this.cropInfoId = cropInfoId;
        this.cropName = cropName;
        this.cropStatus = cropStatus;
        this.diseasesObserved = diseasesObserved;
        this.farmLabId = farmLabId;
        this.farmerId = farmerId;
        this.fertilizerCalculator = fertilizerCalculator;
        this.fertilizerName = fertilizerName;
        this.fstApplicationDate = fstApplicationDate;
        this.fstPestApplicationDate = fstPestApplicationDate;
        this.fstWeedDate = fstWeedDate;
        this.landPreparationDate = landPreparationDate;
        this.mainCropId = mainCropId;
        this.mainSubCropId = mainSubCropId;
        this.nematodes = nematodes;
        this.noOfIrrigation = noOfIrrigation;
        this.others = others;
        this.pestObserved = pestObserved;
        this.pesticide = pesticide;
        this.plantingDate = plantingDate;
        this.showingDate = showingDate;
        this.sndApplicationDate = sndApplicationDate;
        this.sndPestApplicationDate = sndPestApplicationDate;
        this.sndWeedDate = sndWeedDate;
        this.subMainCropId = subMainCropId;
        this.subSubCropId = subSubCropId;
        this.varietyName = varietyName;
        this.virus = virus;
        this.weedControl = weedControl;
        this.subCropId = subCropId;
    }
}
