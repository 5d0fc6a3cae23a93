package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the data collection read: the farmer and the crop info record it belongs to.
 */
public final class CropDataRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("crop_info_id")
    private String cropInfoId;

    public CropDataRequest(String farmerId, String cropInfoId) {
        this.farmerId = farmerId;
        this.cropInfoId = cropInfoId;
    }
}
