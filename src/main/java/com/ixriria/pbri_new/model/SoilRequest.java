/*
 * Request body of farmer_id and soil_name, taken in that order as Strings, so swapped arguments
 * compile without complaint.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class SoilRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("soil_name")
    private String soilName;

    public SoilRequest(String farmerId, String soilName) {
        this.farmerId = farmerId;
        this.soilName = soilName;
    }
}
