/*
 * Carries a farmer's personal, address, family and contact details as 24 text fields, which Gson
 * maps to the snake_case keys in the annotations. The fields are private and have no accessors, so
 * the constructor is the only place the shown code assigns them. Ages, dates of birth, family
 * counts, PIN and phone numbers all stay unvalidated Strings, so any format rules must be applied
 * before construction.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

public final class FarmerDetails {

    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("farmer_address")
    private String farmerAddress;
    @SerializedName("farmer_adharcard")
    private String farmerAdharcard;
    @SerializedName("farmer_age")
    private String farmerAge;
    @SerializedName("farmer_cast_category")
    private String farmerCastCategory;
    @SerializedName("farmer_district")
    private String farmerDistrict;
    @SerializedName("farmer_dob")
    private String farmerDob;
    @SerializedName("farmer_education")
    private String farmerEducation;
    @SerializedName("farmer_email")
    private String farmerEmail;
    @SerializedName("farmer_familysize")
    private String farmerFamilySize;
    @SerializedName("farmer_gender")
    private String farmerGender;
    @SerializedName("farmer_mandal_name")
    private String farmerMandalName;
    @SerializedName("farmer_name")
    private String farmerName;
    @SerializedName("farmer_pinno")
    private String farmerPinNo;
    @SerializedName("farmer_religion")
    private String farmerReligion;
    @SerializedName("farmer_state")
    private String farmerState;
    @SerializedName("farmer_village_name")
    private String farmerVillageName;
    @SerializedName("no_of_children")
    private String noOfChildren;
    @SerializedName("no_of_female")
    private String noOfFemale;
    @SerializedName("no_of_male")
    private String noOfMale;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("farmer_whatsapp")
    private String farmerWhatsapp;
    @SerializedName("farmer_mobileno")
    private String farmerMobileNo;
    /**
     * The key string is what the server sees, so it must be kept letter for letter, even where its
     * spelling differs from the field name.
     */
    @SerializedName("number_assosiated")
    private String numberAssociated;

    /**
     * The 24 String parameters are taken by position in the same order as the fields. A swapped
     * pair such as farmerWhatsapp and farmerMobileNo compiles without error and sends each number
     * under the other's key.
     */
    public FarmerDetails(String farmerId, String farmerAddress, String farmerAdharcard,
                         String farmerAge, String farmerCastCategory, String farmerDistrict,
                         String farmerDob, String farmerEducation, String farmerEmail,
                         String farmerFamilySize, String farmerGender, String farmerMandalName,
                         String farmerName, String farmerPinNo, String farmerReligion,
                         String farmerState, String farmerVillageName, String noOfChildren,
                         String noOfFemale, String noOfMale, String landmark, String farmerWhatsapp,
                         String farmerMobileNo, String numberAssociated) {
        // Arguments are stored without null or format checks, so an empty or malformed value
        // reaches the JSON unchanged. Under Gson's default settings, nulls are dropped from the
        // output.
        this.farmerId = farmerId;
        this.farmerAddress = farmerAddress;
        this.farmerAdharcard = farmerAdharcard;
        this.farmerAge = farmerAge;
        this.farmerCastCategory = farmerCastCategory;
        this.farmerDistrict = farmerDistrict;
        this.farmerDob = farmerDob;
        this.farmerEducation = farmerEducation;
        this.farmerEmail = farmerEmail;
        this.farmerFamilySize = farmerFamilySize;
        this.farmerGender = farmerGender;
        this.farmerMandalName = farmerMandalName;
        this.farmerName = farmerName;
        this.farmerPinNo = farmerPinNo;
        this.farmerReligion = farmerReligion;
        this.farmerState = farmerState;
        this.farmerVillageName = farmerVillageName;
        this.noOfChildren = noOfChildren;
        this.noOfFemale = noOfFemale;
        this.noOfMale = noOfMale;
        this.landmark = landmark;
        this.farmerWhatsapp = farmerWhatsapp;
        this.farmerMobileNo = farmerMobileNo;
        this.numberAssociated = numberAssociated;
    }
}
