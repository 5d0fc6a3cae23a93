/*
 * Nested family-size object that Gson reads into FarmerSurvey; head counts and the survey date,
 * time and place all stay as text, and a missing key leaves null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FamilySize {

    @SerializedName("no_of_children")
    public String noOfChildren;

    @SerializedName("no_of_female")
    public String noOfFemale;

    @SerializedName("no_of_male")
    public String noOfMale;

    @SerializedName("survey_date")
    public String surveyDate;

    @SerializedName("survey_time")
    public String surveyTime;

    @SerializedName("survey_place")
    public String surveyPlace;
}
