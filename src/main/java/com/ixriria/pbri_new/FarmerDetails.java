/*
 * A Gson record of a farmer's profile: picture, address parts, contact numbers, birth date and
 * age, demographic fields and an identity card value. Every field is a String, so dates, ages and
 * numeric codes arrive as text and callers must parse them themselves.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

public final class FarmerDetails {
    @SerializedName("farmer_profilepic")
    public String farmerProfilePic;

    @SerializedName("farmer_address")
    public String farmerAddress;

    @SerializedName("farmer_village_name")
    public String farmerVillageName;

    @SerializedName("farmer_mandal_name")
    public String farmerMandalName;

    @SerializedName("farmer_district")
    public String farmerDistrict;

    @SerializedName("farmer_state")
    public String farmerState;

    /**
     * The Java name differs in spelling from the JSON key. Only the annotation string has to match
     * the server key for Gson to fill this field.
     */
    @SerializedName("number_assosiated")
    public String numberAssociated;

    @SerializedName("farmer_pincode")
    public String farmerPincode;

    @SerializedName("landmark")
    public String landmark;

    @SerializedName("farmer_dob")
    public String farmerDob;

    /**
     * The age is kept as text beside the birth date, and nothing here keeps the two in agreement.
     */
    @SerializedName("farmer_age")
    public String farmerAge;

    @SerializedName("farmer_email")
    public String farmerEmail;

    @SerializedName("farmer_gender")
    public String farmerGender;

    @SerializedName("farmer_religion")
    public String farmerReligion;

    @SerializedName("farmer_education")
    public String farmerEducation;

    @SerializedName("farmer_cast_category")
    public String farmerCastCategory;

    @SerializedName("whatsapp")
    public String whatsapp;

    @SerializedName("farmer_adharcard")
    public String farmerAadharCard;
}
