/*
 * Status flag plus the list under the capitalised key Crop_NameList; Gson matches keys
 * case-sensitively.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CropNameListResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("Crop_NameList")
    public List<CropNameItem> cropNameList;
}
