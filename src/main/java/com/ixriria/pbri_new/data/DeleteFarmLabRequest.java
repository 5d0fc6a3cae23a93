package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a lab delete: the farmer and the lab.
 */
public final class DeleteFarmLabRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("farm_lab_id")
    private String farmLabId;

    public DeleteFarmLabRequest(String farmerId, String farmLabId) {
        this.farmerId = farmerId;
        this.farmLabId = farmLabId;
    }
}
