/*
 * Holds one crop record that Gson reads from JSON and that Realm stores as a row, because the
 * class extends RealmObject. Gson fills the private fields by reflection from the keys named in
 * each @SerializedName, without calling the setters. App code reads and changes the fields through
 * the getter and setter pairs. Every field is a String, so ids, areas, counts and dates keep the
 * exact text the server sent, and a key absent from the JSON leaves its field null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class CropInfo extends RealmObject {

    /**
     * subCropId, subMainCropId, subSubCropId, mainCropId and mainSubCropId are five independent
     * keys; nothing in this class links them or checks one against another.
     */
    @SerializedName("sub_crop_id")
    private String subCropId;
    @SerializedName("sub_main_crop_id")
    private String subMainCropId;

    public String getSubCropId() {
        return subCropId;
    }

    /**
     * On an object managed by Realm, this setter and the others must run inside a write
     * transaction, or Realm throws IllegalStateException; on an unmanaged instance, such as one
     * Gson has just built, it only sets the field.
     */
    public void setSubCropId(String subCropId) {
        this.subCropId = subCropId;
    }

    public String getSubMainCropId() {
        return subMainCropId;
    }

    public void setSubMainCropId(String subMainCropId) {
        this.subMainCropId = subMainCropId;
    }

    /**
     * These accessors sit above the subSubCropId field they use, which Java allows; Gson matches
     * fields by key, not by position.
     */
    public String getSubSubCropId() {
        return subSubCropId;
    }

    public void setSubSubCropId(String subSubCropId) {
        this.subSubCropId = subSubCropId;
    }

    @SerializedName("sub_sub_crop_id")
    private String subSubCropId;

    @SerializedName("variety_name")
    private String varietyName;

    @SerializedName("virus")
    private String virus;

    @SerializedName("weed_control")
    private String weedControl;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The area is kept as text, so a value like "2.5" must be parsed before any arithmetic; Gson's
     * String handling also accepts a JSON number or boolean here and stores its text.
     */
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
     * Only the annotation string decides the JSON key, so the field can keep a differently spelled
     * Java name; changing the string, not the field, changes what Gson reads and writes.
     */
    @SerializedName("fertlizer_name") // mis-spelled in API
    private String fertilizerName;

    /**
     * fstApplicationDate, fstPestApplicationDate and fstWeedDate match the snd trio below one for
     * one; no code here orders or compares these six dates.
     */
    @SerializedName("fst_application_date")
    private String fstApplicationDate;

    @SerializedName("fst_pestapplication_date")
    private String fstPestApplicationDate;

    @SerializedName("fst_weed_date")
    private String fstWeedDate;

    @SerializedName("land_preparation_date")
    private String landPreparationDate;

    @SerializedName("main_crop_id")
    private String mainCropId;

    @SerializedName("main_sub_crop_id")
    private String mainSubCropId;

    @SerializedName("nematodes")
    private String nematodes;

    /**
     * A count held as text: "", "3" or any other string is stored exactly as given, with no range
     * check.
     */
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The setter for cropArea sits here and its getter further down; both touch the same field.
     */
    public void setCropArea(String cropArea) {
        this.cropArea = cropArea;
    }

    public String getCropInfoId() {
        return cropInfoId;
    }

    public void setCropInfoId(String cropInfoId) {
        this.cropInfoId = cropInfoId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropStatus() {
        return cropStatus;
    }

    public void setCropStatus(String cropStatus) {
        this.cropStatus = cropStatus;
    }

    public String getDiseasesObserved() {
        return diseasesObserved;
    }

    public void setDiseasesObserved(String diseasesObserved) {
        this.diseasesObserved = diseasesObserved;
    }

    public String getFarmLabId() {
        return farmLabId;
    }

    public void setFarmLabId(String farmLabId) {
        this.farmLabId = farmLabId;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFertilizerCalculator() {
        return fertilizerCalculator;
    }

    public void setFertilizerCalculator(String fertilizerCalculator) {
        this.fertilizerCalculator = fertilizerCalculator;
    }

    public String getFertilizerName() {
        return fertilizerName;
    }

    public void setFertilizerName(String fertilizerName) {
        this.fertilizerName = fertilizerName;
    }

    public String getFstApplicationDate() {
        return fstApplicationDate;
    }

    public void setFstApplicationDate(String fstApplicationDate) {
        this.fstApplicationDate = fstApplicationDate;
    }

    public String getFstPestApplicationDate() {
        return fstPestApplicationDate;
    }

    public void setFstPestApplicationDate(String fstPestApplicationDate) {
        this.fstPestApplicationDate = fstPestApplicationDate;
    }

    public String getFstWeedDate() {
        return fstWeedDate;
    }

    public void setFstWeedDate(String fstWeedDate) {
        this.fstWeedDate = fstWeedDate;
    }

    public String getLandPreparationDate() {
        return landPreparationDate;
    }

    public void setLandPreparationDate(String landPreparationDate) {
        this.landPreparationDate = landPreparationDate;
    }

    public String getMainCropId() {
        return mainCropId;
    }

    public void setMainCropId(String mainCropId) {
        this.mainCropId = mainCropId;
    }

    public String getMainSubCropId() {
        return mainSubCropId;
    }

    public void setMainSubCropId(String mainSubCropId) {
        this.mainSubCropId = mainSubCropId;
    }

    /**
     * Reader for cropArea, paired with setCropArea above.
     */
    public String getCropArea() {
        return cropArea;
    }

    public String getNematodes() {
        return nematodes;
    }

    public void setNematodes(String nematodes) {
        this.nematodes = nematodes;
    }

    public String getNoOfIrrigation() {
        return noOfIrrigation;
    }

    public void setNoOfIrrigation(String noOfIrrigation) {
        this.noOfIrrigation = noOfIrrigation;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getPestObserved() {
        return pestObserved;
    }

    public void setPestObserved(String pestObserved) {
        this.pestObserved = pestObserved;
    }

    public String getPesticide() {
        return pesticide;
    }

    public void setPesticide(String pesticide) {
        this.pesticide = pesticide;
    }

    public String getPlantingDate() {
        return plantingDate;
    }

    public void setPlantingDate(String plantingDate) {
        this.plantingDate = plantingDate;
    }

    public String getShowingDate() {
        return showingDate;
    }

    public void setShowingDate(String showingDate) {
        this.showingDate = showingDate;
    }

    public String getSndApplicationDate() {
        return sndApplicationDate;
    }

    public void setSndApplicationDate(String sndApplicationDate) {
        this.sndApplicationDate = sndApplicationDate;
    }

    public String getSndPestApplicationDate() {
        return sndPestApplicationDate;
    }

    public void setSndPestApplicationDate(String sndPestApplicationDate) {
        this.sndPestApplicationDate = sndPestApplicationDate;
    }

    public String getSndWeedDate() {
        return sndWeedDate;
    }

    public void setSndWeedDate(String sndWeedDate) {
        this.sndWeedDate = sndWeedDate;
    }

    public String getVarietyName() {
        return varietyName;
    }

    public void setVarietyName(String varietyName) {
        this.varietyName = varietyName;
    }

    public String getVirus() {
        return virus;
    }

    public void setVirus(String virus) {
        this.virus = virus;
    }

    /**
     * Like the other getters, returns null when the JSON had no weed_control key and no setter has
     * run since.
     */
    public String getWeedControl() {
        return weedControl;
    }

    public void setWeedControl(String weedControl) {
        this.weedControl = weedControl;
    }
}
