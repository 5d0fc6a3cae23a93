/*
 * Holds one record that combines soil test readings, farm location text and lab details; Gson
 * reads it from JSON and Realm stores it as a row. Gson sets the private fields from the
 * @SerializedName keys, and code reads them through getters, some of which are extra names for the
 * same field (getLabType, getLabNumber, getLabId, getAddress). getLatitude and getLongitude derive
 * their values on each call by splitting latLong, so they add no Realm column. Every field is a
 * String, and a key absent from the JSON leaves null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SoilSample extends RealmObject {

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("crop_season")
    private String cropSeason;

    @SerializedName("cropping_pattern")
    private String croppingPattern;

    @SerializedName("date_app")
    private String dateApp;

    @SerializedName("farm_id")
    private String farmId;

    /**
     * Read through three getters, getFarmLabId, getLabNumber and getLabId; setFarmLabId is its
     * only setter, so all three readers always agree.
     */
    @SerializedName("farm_lab_id")
    private String farmLabId;

    @SerializedName("farmer_id")
    private String farmerId;

    @SerializedName("image")
    private String image;

    @SerializedName("landmark")
    private String landmark;

    /**
     * Both coordinates are held in one text field joined by a comma, for example "17.38, 78.48";
     * getLatitude and getLongitude split it on every read, and no setter splits or checks it on
     * write.
     */
    @SerializedName("latlong")
    private String latLong;

    @SerializedName("organic_carbon")
    private String organicCarbon;

    /**
     * The pH and, below, the nitrogen, phosphorus and potassium status are stored as text as sent;
     * any comparison of readings needs parsing first.
     */
    @SerializedName("soil_ph")
    private String soilPh;

    @SerializedName("soil_sample_date")
    private String soilSampleDate;

    @SerializedName("soil_status_nitrogen")
    private String soilStatusNitrogen;

    @SerializedName("soil_status_phosphorus")
    private String soilStatusPhosphorus;

    @SerializedName("soil_status_potassium")
    private String soilStatusPotassium;

    @SerializedName("soil_type")
    private String soilType;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Read by both getFarmLabType and getLabType; setFarmLabType changes what each returns.
     */
    @SerializedName("farm_lab_type")
    private String farmLabType;

    @SerializedName("certificate_upload")
    private String certificateUpload;

    @SerializedName("chemical_free_farming")
    private String chemicalFreeFarming;

    @SerializedName("received_organic_certificate")
    private String receivedOrganicCertificate;

    @SerializedName("free_farming_text")
    private String freeFarmingText;

    /**
     * Read by both getFarmAddress and getAddress.
     */
    @SerializedName("farm_address")
    private String farmAddress;

    @SerializedName("lab_name")
    private String labName;

    @SerializedName("owner_name")
    private String ownerName;

    @SerializedName("lab_mobile")
    private String labMobile;

    @SerializedName("city")
    private String city;

    @SerializedName("taluka")
    private String taluka;

    /**
     * districtCode and district, like stateName and state below, are separate columns; nothing
     * here keeps either pair in step.
     */
    @SerializedName("district_code")
    private String districtCode;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("district")
    private String district;

    @SerializedName("state")
    private String state;

    @SerializedName("pin_code")
    private String pinCode;

    @SerializedName("area")
    private String area;

    @SerializedName("crop")
    private String crop;

    @SerializedName("locality")
    private String locality;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The setter for cropSeason sits here and its getter further down; both use the same field.
     */
    public void setCropSeason(String cropSeason) {
        this.cropSeason = cropSeason;
    }

    public String getCroppingPattern() {
        return croppingPattern;
    }

    public void setCroppingPattern(String croppingPattern) {
        this.croppingPattern = croppingPattern;
    }

    public String getDateApp() {
        return dateApp;
    }

    public void setDateApp(String dateApp) {
        this.dateApp = dateApp;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLatLong() {
        return latLong;
    }

    public void setLatLong(String latLong) {
        this.latLong = latLong;
    }

    public String getOrganicCarbon() {
        return organicCarbon;
    }

    public void setOrganicCarbon(String organicCarbon) {
        this.organicCarbon = organicCarbon;
    }

    public String getSoilPh() {
        return soilPh;
    }

    public void setSoilPh(String soilPh) {
        this.soilPh = soilPh;
    }

    public String getSoilSampleDate() {
        return soilSampleDate;
    }

    public void setSoilSampleDate(String soilSampleDate) {
        this.soilSampleDate = soilSampleDate;
    }

    public String getSoilStatusNitrogen() {
        return soilStatusNitrogen;
    }

    public void setSoilStatusNitrogen(String soilStatusNitrogen) {
        this.soilStatusNitrogen = soilStatusNitrogen;
    }

    public String getSoilStatusPhosphorus() {
        return soilStatusPhosphorus;
    }

    public void setSoilStatusPhosphorus(String soilStatusPhosphorus) {
        this.soilStatusPhosphorus = soilStatusPhosphorus;
    }

    public String getSoilStatusPotassium() {
        return soilStatusPotassium;
    }

    public void setSoilStatusPotassium(String soilStatusPotassium) {
        this.soilStatusPotassium = soilStatusPotassium;
    }

    public String getSoilType() {
        return soilType;
    }

    public void setSoilType(String soilType) {
        this.soilType = soilType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCropSeason() {
        return cropSeason;
    }

    public String getFarmLabType() {
        return farmLabType;
    }

    public void setFarmLabType(String farmLabType) {
        this.farmLabType = farmLabType;
    }

    public String getCertificateUpload() {
        return certificateUpload;
    }

    public void setCertificateUpload(String certificateUpload) {
        this.certificateUpload = certificateUpload;
    }

    public String getChemicalFreeFarming() {
        return chemicalFreeFarming;
    }

    public void setChemicalFreeFarming(String chemicalFreeFarming) {
        this.chemicalFreeFarming = chemicalFreeFarming;
    }

    public String getReceivedOrganicCertificate() {
        return receivedOrganicCertificate;
    }

    public void setReceivedOrganicCertificate(String receivedOrganicCertificate) {
        this.receivedOrganicCertificate = receivedOrganicCertificate;
    }

    public String getFreeFarmingText() {
        return freeFarmingText;
    }

    public void setFreeFarmingText(String freeFarmingText) {
        this.freeFarmingText = freeFarmingText;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public void setFarmAddress(String farmAddress) {
        this.farmAddress = farmAddress;
    }

    /**
     * The lab type under the name the lab listeners use; the same value as getFarmLabType.
     */
    public String getLabType() {
        // There is no matching setter under this name; write the value with setFarmLabType.
        return farmLabType;
    }

    /**
     * The lab id, which the list shows as the lab's number and sends back to delete the lab.
     */
    public String getLabNumber() {
        return farmLabId;
    }

    /**
     * A third reader of farmLabId beside getFarmLabId and getLabNumber, with no setter of its own.
     */
    public String getLabId() {
        return farmLabId;
    }

    /**
     * Same value as getFarmAddress; null when the JSON had no farm_address key.
     */
    public String getAddress() {
        return farmAddress;
    }

    /**
     * The part of latlong before the comma ("" for an added lab's "," with no lat/long typed).
     */
    public String getLatitude() {
        // Precondition: latLong is non-null, since split runs on it directly. The -1 limit keeps
        // empty parts: "17.38, 78.48" gives "17.38", and "," gives ["", ""] and so "". A plain
        // split of "," returns an empty array, and index 0 would then throw
        // ArrayIndexOutOfBoundsException. Text with no comma, such as "17.38", comes back whole.
        return latLong.split(",", -1)[0].trim();
    }

    /**
     * The part of latlong after the comma, or "" when there is none.
     */
    public String getLongitude() {
        // This also needs a non-null latLong. Without a limit, trailing empty parts are dropped:
        // "17.38, 78.48" gives ["17.38", " 78.48"] and so "78.48", while "17.38," gives one part
        // and "," gives zero parts.
        String[] parts = latLong.split(",");
        // The length check turns one or zero parts into ""; with three parts, as in "1,2,3", only
        // the second, "2", is returned.
        return parts.length > 1 ? parts[1].trim() : "";
    }

    public String getLabName() {
        return labName;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getLabMobile() {
        return labMobile;
    }

    public void setLabMobile(String labMobile) {
        this.labMobile = labMobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTaluka() {
        return taluka;
    }

    public void setTaluka(String taluka) {
        this.taluka = taluka;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    /**
     * area and crop come from the "area" and "crop" keys as plain text; no unit or list of crops
     * is applied here.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCrop() {
        return crop;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public String getLocality() {
        return locality;
    }

    /**
     * Like the other setters, this needs a write transaction when the SoilSample is managed by
     * Realm.
     */
    public void setLocality(String locality) {
        this.locality = locality;
    }
}
