/*
 * One status entry holding crop_status text, its main_crop_id and an image string, all nullable
 * Strings.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropStatusItem {
    @SerializedName("crop_status")
    public String cropStatus;
    @SerializedName("main_crop_id")
    public String mainCropId;
    @SerializedName("image")
    public String image;
}
