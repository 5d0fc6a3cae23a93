/*
 * Gson reply: a boxed status, null if absent, and "Crop_NameList" entries read as FertilizerItem
 * objects.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropNameResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("Crop_NameList")
    public List<FertilizerItem> cropNameList;

}
