/*
 * Request body naming a disease for a crop and a farmer. The constructor order is crop info name
 * id, disease name, then farmer id. PestRequest differs: there farmerId comes before the pest
 * name.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class DiseaseRequest {

    @SerializedName("crop_infonameid")
    private String cropInfoNameId;
    @SerializedName("diseases_name")
    private String diseasesName;
    @SerializedName("farmer_id")
    private String farmerId;

    public DiseaseRequest(String cropInfoNameId, String diseasesName, String farmerId) {
        this.cropInfoNameId = cropInfoNameId;
        this.diseasesName = diseasesName;
        this.farmerId = farmerId;
    }
}
