/*
 * Request body of farmer_id and pesticides_name, taken in that order; both are Strings, so swapped
 * arguments still compile.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class PesticideRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("pesticides_name")
    private String pesticidesName;

    public PesticideRequest(String farmerId, String pesticidesName) {
        this.farmerId = farmerId;
        this.pesticidesName = pesticidesName;
    }
}
