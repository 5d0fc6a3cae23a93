/*
 * One pest entry read from crop_pest_id, pest_name and pest_image, each a nullable String.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class PestItem {
    @SerializedName("crop_pest_id")
    public String cropPestId;
    @SerializedName("pest_name")
    public String pestName;
    @SerializedName("pest_image")
    public String pestImage;
}
