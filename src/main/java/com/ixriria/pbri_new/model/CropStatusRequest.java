/*
 * Request body naming a crop, a crop status id and a farmer, taken in that order. Because all
 * three are Strings, swapped arguments compile but land under the wrong keys.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropStatusRequest {
    @SerializedName("crop_name")
    private String cropName;
    @SerializedName("crop_status_id")
    private String cropStatusId;
    @SerializedName("farmer_id")
    private String farmerId;

    public CropStatusRequest(String cropName, String cropStatusId, String farmerId) {
        this.cropName = cropName;
        this.cropStatusId = cropStatusId;
        this.farmerId = farmerId;
    }
}
