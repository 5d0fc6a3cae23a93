package com.ixriria.pbri_new;

import com.google.a.a.c;

/**
 * Every field is a string, including age, date of birth and pincode, so callers must parse numbers
 * themselves.
 */
public final class FarmerDetails {
    @c(a = "farmer_profilepic")
    public String farmerProfilePic;

    @c(a = "farmer_address")
    public String farmerAddress;

    @c(a = "farmer_village_name")
    public String farmerVillageName;

    @c(a = "farmer_mandal_name")
    public String farmerMandalName;

    @c(a = "farmer_district")
    public String farmerDistrict;

    @c(a = "farmer_state")
    public String farmerState;

    /**
     * The key must match the incoming name exactly, so keep its spelling as written.
     */
    @c(a = "number_assosiated")
    public String numberAssociated;

    @c(a = "farmer_pincode")
    public String farmerPincode;

    @c(a = "landmark")
    public String landmark;

    @c(a = "farmer_dob")
    public String farmerDob;

    @c(a = "farmer_age")
    public String farmerAge;

    @c(a = "farmer_email")
    public String farmerEmail;

    @c(a = "farmer_gender")
    public String farmerGender;

    @c(a = "farmer_religion")
    public String farmerReligion;

    @c(a = "farmer_education")
    public String farmerEducation;

    @c(a = "farmer_cast_category")
    public String farmerCastCategory;

    @c(a = "whatsapp")
    public String whatsapp;

    @c(a = "farmer_adharcard")
    public String farmerAadharCard;
}
