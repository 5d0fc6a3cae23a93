/*
 * Holds one farmer profile that Gson reads from JSON and that Realm stores as a row, since the
 * class extends RealmObject. Gson sets the private fields by reflection from the @SerializedName
 * keys, while app code reads and changes them through the getter and setter pairs. Every field is
 * a String, so ages, codes, dates and phone numbers keep the server's text unchanged, and a key
 * absent from the JSON leaves null. The keys overlap those of FarmerDetails, so the same JSON
 * object can fill either class.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Farmer extends RealmObject {

    /**
     * farmerSocialStatus, farmerStatus and, further down, farmerLoginStatus are free text; the
     * class neither limits nor checks their values.
     */
    @SerializedName("farmer_social_status")
    private String farmerSocialStatus;

    @SerializedName("farmer_state")
    private String farmerState;

    @SerializedName("farmer_status")
    private String farmerStatus;

    @SerializedName("farmer_village_name")
    private String farmerVillageName;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("level")
    private String level;

    /**
     * updatedAt, createdAt and entryDate are plain strings: no format is enforced, and nothing
     * here fills them in automatically.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("whatsapp")
    private String whatsapp;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("entry_date")
    private String entryDate;

    @SerializedName("farmer_address")
    private String farmerAddress;

    /**
     * farmerAdharCard and farmerPanCard are stored as given, with no format check in this class.
     */
    @SerializedName("farmer_adharcard")
    private String farmerAdharCard;

    /**
     * farmerAge and farmerDob are separate columns; nothing in the class derives one from the
     * other or keeps them consistent.
     */
    @SerializedName("farmer_age")
    private String farmerAge;

    @SerializedName("farmer_cast_category")
    private String farmerCastCategory;

    @SerializedName("farmer_code")
    private String farmerCode;

    @SerializedName("farmer_district")
    private String farmerDistrict;

    @SerializedName("farmer_dob")
    private String farmerDob;

    @SerializedName("farmer_education")
    private String farmerEducation;

    @SerializedName("farmer_email")
    private String farmerEmail;

    /**
     * This is a String here, while FarmerSurvey reads the same farmer_familysize key as a
     * FamilySize object; Gson throws JsonSyntaxException if a JSON object arrives for this field,
     * so the two shapes cannot be swapped.
     */
    @SerializedName("farmer_familysize")
    private String farmerFamilySize;

    @SerializedName("farmer_gender")
    private String farmerGender;

    /**
     * CropInfo, SoilSample and CropNameRequest also carry a farmer_id; no Realm link joins their
     * rows to this one, so matching them means querying on this string.
     */
    @SerializedName("farmer_id")
    private String farmerId;

    @SerializedName("farmer_login_status")
    private String farmerLoginStatus;

    @SerializedName("farmer_mandal_name")
    private String farmerMandalName;

    /**
     * farmerMobileNo, whatsapp and farmerPincode are text, so leading zeros or a plus sign survive
     * unchanged; nothing here checks length or digits.
     */
    @SerializedName("farmer_mobileno")
    private String farmerMobileNo;

    @SerializedName("farmer_name")
    private String farmerName;

    /**
     * The Java name and the JSON key are spelled differently; Gson uses only the annotation
     * string, so renaming the field leaves the JSON untouched but still changes the Realm column
     * name.
     */
    @SerializedName("farmer_outh_token")
    private String farmerOauthToken;

    @SerializedName("farmer_pancard")
    private String farmerPanCard;

    @SerializedName("farmer_physical_disability")
    private String farmerPhysicalDisability;

    @SerializedName("farmer_pincode")
    private String farmerPincode;

    @SerializedName("farmer_profilepic")
    private String farmerProfilePic;

    @SerializedName("farmer_religion")
    private String farmerReligion;

    @SerializedName("farmer_sel_lang")
    private String farmerSelLang;

    public String getFarmerSocialStatus() {
        return farmerSocialStatus;
    }

    /**
     * Setters on a Realm-managed Farmer must run inside a write transaction, or Realm throws
     * IllegalStateException; on an unmanaged instance they just assign the field.
     */
    public void setFarmerSocialStatus(String farmerSocialStatus) {
        this.farmerSocialStatus = farmerSocialStatus;
    }

    public String getFarmerState() {
        return farmerState;
    }

    public void setFarmerState(String farmerState) {
        this.farmerState = farmerState;
    }

    public String getFarmerStatus() {
        return farmerStatus;
    }

    public void setFarmerStatus(String farmerStatus) {
        this.farmerStatus = farmerStatus;
    }

    public String getFarmerVillageName() {
        return farmerVillageName;
    }

    public void setFarmerVillageName(String farmerVillageName) {
        this.farmerVillageName = farmerVillageName;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getFarmerAddress() {
        return farmerAddress;
    }

    public void setFarmerAddress(String farmerAddress) {
        this.farmerAddress = farmerAddress;
    }

    public String getFarmerAdharCard() {
        return farmerAdharCard;
    }

    public void setFarmerAdharCard(String farmerAdharCard) {
        this.farmerAdharCard = farmerAdharCard;
    }

    public String getFarmerAge() {
        return farmerAge;
    }

    public void setFarmerAge(String farmerAge) {
        this.farmerAge = farmerAge;
    }

    public String getFarmerCastCategory() {
        return farmerCastCategory;
    }

    public void setFarmerCastCategory(String farmerCastCategory) {
        this.farmerCastCategory = farmerCastCategory;
    }

    public String getFarmerCode() {
        return farmerCode;
    }

    public void setFarmerCode(String farmerCode) {
        this.farmerCode = farmerCode;
    }

    public String getFarmerDistrict() {
        return farmerDistrict;
    }

    public void setFarmerDistrict(String farmerDistrict) {
        this.farmerDistrict = farmerDistrict;
    }

    public String getFarmerDob() {
        return farmerDob;
    }

    public void setFarmerDob(String farmerDob) {
        this.farmerDob = farmerDob;
    }

    public String getFarmerEducation() {
        return farmerEducation;
    }

    public void setFarmerEducation(String farmerEducation) {
        this.farmerEducation = farmerEducation;
    }

    public String getFarmerEmail() {
        return farmerEmail;
    }

    public void setFarmerEmail(String farmerEmail) {
        this.farmerEmail = farmerEmail;
    }

    public String getFarmerFamilySize() {
        return farmerFamilySize;
    }

    public void setFarmerFamilySize(String farmerFamilySize) {
        this.farmerFamilySize = farmerFamilySize;
    }

    public String getFarmerGender() {
        return farmerGender;
    }

    public void setFarmerGender(String farmerGender) {
        this.farmerGender = farmerGender;
    }

    /**
     * Returns null until Gson or setFarmerId fills the field; the class gives it no default value.
     */
    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public String getFarmerLoginStatus() {
        return farmerLoginStatus;
    }

    public void setFarmerLoginStatus(String farmerLoginStatus) {
        this.farmerLoginStatus = farmerLoginStatus;
    }

    public String getFarmerMandalName() {
        return farmerMandalName;
    }

    public void setFarmerMandalName(String farmerMandalName) {
        this.farmerMandalName = farmerMandalName;
    }

    public String getFarmerMobileNo() {
        return farmerMobileNo;
    }

    public void setFarmerMobileNo(String farmerMobileNo) {
        this.farmerMobileNo = farmerMobileNo;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getFarmerOauthToken() {
        return farmerOauthToken;
    }

    public void setFarmerOauthToken(String farmerOauthToken) {
        this.farmerOauthToken = farmerOauthToken;
    }

    public String getFarmerPanCard() {
        return farmerPanCard;
    }

    public void setFarmerPanCard(String farmerPanCard) {
        this.farmerPanCard = farmerPanCard;
    }

    public String getFarmerPhysicalDisability() {
        return farmerPhysicalDisability;
    }

    public void setFarmerPhysicalDisability(String farmerPhysicalDisability) {
        this.farmerPhysicalDisability = farmerPhysicalDisability;
    }

    public String getFarmerPincode() {
        return farmerPincode;
    }

    public void setFarmerPincode(String farmerPincode) {
        this.farmerPincode = farmerPincode;
    }

    public String getFarmerProfilePic() {
        return farmerProfilePic;
    }

    public void setFarmerProfilePic(String farmerProfilePic) {
        this.farmerProfilePic = farmerProfilePic;
    }

    public String getFarmerReligion() {
        return farmerReligion;
    }

    public void setFarmerReligion(String farmerReligion) {
        this.farmerReligion = farmerReligion;
    }

    public String getFarmerSelLang() {
        return farmerSelLang;
    }

    /**
     * Stores any string given; the class holds no list of accepted language values.
     */
    public void setFarmerSelLang(String farmerSelLang) {
        this.farmerSelLang = farmerSelLang;
    }

}
