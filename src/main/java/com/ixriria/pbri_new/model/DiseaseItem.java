/*
 * One disease entry holding an id, a name and an image, read from the keys crop_deseases_id,
 * diseases_name and diseases_image.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class DiseaseItem {
    @SerializedName("crop_deseases_id")
    public String cropDeseasesId;
    @SerializedName("diseases_name")
    public String diseasesName;
    @SerializedName("diseases_image")
    public String diseasesImage;
}
