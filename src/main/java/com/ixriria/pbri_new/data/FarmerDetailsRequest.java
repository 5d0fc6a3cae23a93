package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the reads keyed by one farmer: survey, profile, labs, fertilizers and pesticides.
 */
public final class FarmerDetailsRequest {
    @SerializedName("farmer_id")
    private String farmerId;

    public FarmerDetailsRequest(String farmerId) {
        this.farmerId = farmerId;
    }
}
