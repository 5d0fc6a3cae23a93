/*
 * Sends farm_lab_id and farmer_id, lab id first in the constructor; both are Strings, so swapped
 * arguments still compile.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmLabRequest {
    @SerializedName("farm_lab_id")
    private String farmLabId;
    @SerializedName("farmer_id")
    private String farmerId;

    public FarmLabRequest(String farmLabId, String farmerId) {
        this.farmLabId = farmLabId;
        this.farmerId = farmerId;
    }
}
