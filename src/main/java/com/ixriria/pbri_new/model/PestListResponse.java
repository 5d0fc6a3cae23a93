/*
 * Status flag with the pest list under the key cropPestname, with a lowercase n; Gson matches keys
 * exactly.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PestListResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("cropPestname")
    public List<PestItem> cropPestName;
}
