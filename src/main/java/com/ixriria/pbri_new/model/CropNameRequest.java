/*
 * Request body that Gson turns into JSON: the constructor stores itemId under crop_name_id and
 * farmerId under farmer_id; the class has no getters or setters.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropNameRequest {

    @SerializedName("crop_name_id")
    private String cropNameId;

    @SerializedName("farmer_id")
    private String farmerId;

    public CropNameRequest(String itemId, String farmerId) {
        this.cropNameId = itemId;
        this.farmerId = farmerId;
    }
}
