/*
 * Gson holder for a farmer's personal details inside a FarmerSurvey; it is not stored by Realm.
 * Its JSON keys are a subset of Farmer's and do not include farmer_id, so it cannot name a farmer
 * on its own. Fields are public and mutable; every value is a String, and a missing key leaves
 * null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmerDetails {

    @SerializedName("farmer_address")
    public String farmerAddress;

    @SerializedName("farmer_adharcard")
    public String farmerAdharCard;

    @SerializedName("farmer_age")
    public String farmerAge;

    @SerializedName("farmer_cast_category")
    public String farmerCastCategory;

    @SerializedName("farmer_district")
    public String farmerDistrict;

    @SerializedName("farmer_dob")
    public String farmerDob;

    @SerializedName("farmer_education")
    public String farmerEducation;

    @SerializedName("farmer_email")
    public String farmerEmail;

    @SerializedName("farmer_gender")
    public String farmerGender;

    @SerializedName("farmer_mandal_name")
    public String farmerMandalName;

    /**
     * Kept as text, so a leading zero or plus sign in the number survives.
     */
    @SerializedName("farmer_mobileno")
    public String farmerMobileNo;

    @SerializedName("farmer_name")
    public String farmerName;

    @SerializedName("farmer_pincode")
    public String farmerPincode;

    @SerializedName("farmer_profilepic")
    public String farmerProfilePic;

    @SerializedName("farmer_religion")
    public String farmerReligion;

    @SerializedName("farmer_state")
    public String farmerState;

    @SerializedName("farmer_village_name")
    public String farmerVillageName;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("whatsapp")
    public String whatsapp;
}
