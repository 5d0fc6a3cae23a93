/*
 * Request body of two Strings. Its id key is cropinfo_id, whereas CropInfoRecord sends its id as
 * crop_info_id.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropInfoRequest {

    @SerializedName("cropinfo_id")
    private String cropInfoId;
    @SerializedName("farmer_id")
    private String farmerId;

    public CropInfoRequest(String cropInfoId, String farmerId) {
        this.cropInfoId = cropInfoId;
        this.farmerId = farmerId;
    }
}
