/*
 * Status flag with the soil_recommended array; an empty array gives an empty list, while a missing
 * key gives null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SoilRecommendedResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("soil_recommended")
    public List<SoilRecommendation> soilRecommended;
}
