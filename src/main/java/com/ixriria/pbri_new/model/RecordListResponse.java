/*
 * Status flag with a list of FarmLabBook entries under the key named list.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RecordListResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("list")
    public List<FarmLabBook> list;
}
