/*
 * Status flag with the crops_info array read into CropInfo objects; cropsInfo is null if that key
 * is missing.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CropsInfoResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("crops_info")
    public List<CropInfo> cropsInfo;
}
