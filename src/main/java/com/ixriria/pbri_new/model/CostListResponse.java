/*
 * Pairs a status flag with the cost_list array of CostItem rows; costList is null if that key is
 * absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CostListResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("cost_list")
    public List<CostItem> costList;
}
