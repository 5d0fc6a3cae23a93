/*
 * A Gson wrapper that turns the DistrictList JSON array into DistrictInfo records.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistrictResponse {
    @SerializedName("DistrictList")
    public List<DistrictInfo> districtList;
}
