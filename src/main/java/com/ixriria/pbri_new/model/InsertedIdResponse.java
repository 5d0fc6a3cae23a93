/*
 * Unlike InsertResponse, this reads the new id as text under inserted_id.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class InsertedIdResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("inserted_id")
    public String insertedId;
}
