/*
 * One list entry pairing submain_crop_id with crop_name, both kept as Strings.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class CropNameItem {

    @SerializedName("submain_crop_id")
    public String submainCropId;
    @SerializedName("crop_name")
    public String cropName;
}
