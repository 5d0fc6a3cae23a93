/*
 * insertId is a Long, so an insertId value that is not a whole number makes Gson parsing fail.
 * status and message may be null.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class InsertResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("insertId")
    public Long insertId;
    @SerializedName("message")
    public String message;
}
