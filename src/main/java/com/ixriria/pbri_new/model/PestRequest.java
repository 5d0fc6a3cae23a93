/*
 * Request body naming a pest for a crop and a farmer. The constructor order is crop info name id,
 * farmer id, then pest name, which differs from DiseaseRequest, where the name comes before
 * farmerId.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class PestRequest {

    @SerializedName("crop_infonameid")
    private String cropInfoNameId;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("pest_name")
    private String pestName;

    public PestRequest(String cropInfoNameId, String farmerId, String pestName) {
        this.cropInfoNameId = cropInfoNameId;
        this.farmerId = farmerId;
        this.pestName = pestName;
    }
}
