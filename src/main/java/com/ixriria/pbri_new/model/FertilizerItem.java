/*
 * Gson pair of fertilizer id and name; also the element type of CropNameResponse's list.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FertilizerItem {
    @SerializedName("fertilizer_id")
    public String fertilizerId;

    @SerializedName("fertilizer_name")
    public String fertilizerName;

}
