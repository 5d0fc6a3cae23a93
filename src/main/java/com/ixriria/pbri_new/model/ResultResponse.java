/*
 * Although its key is list, this reads a single FarmerSurvey object, so a JSON array there fails
 * to parse.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class ResultResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("list")
    public FarmerSurvey list;
}
