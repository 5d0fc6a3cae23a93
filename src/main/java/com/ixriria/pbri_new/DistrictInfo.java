/*
 * A Gson record of one district: its id, name, state id and language value, each read from the
 * matching JSON key as a String.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

public final class DistrictInfo {
    @SerializedName("district_id")
    public String districtId;

    @SerializedName("district_name")
    public String districtName;

    @SerializedName("state_id")
    public String stateId;

    @SerializedName("district_lang")
    public String districtLang;
}
