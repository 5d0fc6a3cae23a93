/*
 * Status flag with items under the case-sensitive key Crop_StatusList; each field is null when its
 * key is absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropStatusListResponse {

    @SerializedName("status")
    public Boolean status;
    @SerializedName("Crop_StatusList")
    public List<CropStatusItem> cropStatusList;
}
