/*
 * Request body with farmer_farm_labid and farmer_id. Its lab key differs from FarmLabRequest's
 * farm_lab_id, so the two produce different JSON.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmLabFarmerRequest {
    @SerializedName("farmer_farm_labid")
    private String farmerFarmLabId;
    @SerializedName("farmer_id")
    private String farmerId;

    public FarmLabFarmerRequest(String farmerFarmLabId, String farmerId) {
        this.farmerFarmLabId = farmerFarmLabId;
        this.farmerId = farmerId;
    }
}
