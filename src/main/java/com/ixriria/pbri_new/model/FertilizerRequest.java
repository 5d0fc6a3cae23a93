/*
 * Request body naming a fertilizer for a farmer, with an optional crop status. The two-argument
 * constructor leaves cropStatus null, so under Gson's defaults crop_status is dropped. Both
 * constructors take farmerId first.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FertilizerRequest {

    @SerializedName("crop_status")
    private String cropStatus;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("fertilizer_name")
    private String fertilizerName;

    public FertilizerRequest(String farmerId, String fertilizerName) {
        this.farmerId = farmerId;
        this.fertilizerName = fertilizerName;
    }

    public FertilizerRequest(String farmerId, String fertilizerName, String cropStatus) {
        this.farmerId = farmerId;
        this.fertilizerName = fertilizerName;
        this.cropStatus = cropStatus;
    }
}
