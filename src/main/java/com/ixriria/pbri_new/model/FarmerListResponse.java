/*
 * Reads a farmerList array of Farmer objects and a status flag; either is null when its key is
 * absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FarmerListResponse {
    @SerializedName("farmerList")
    public List<Farmer> farmerList;
    @SerializedName("status")
    public Boolean status;
}
