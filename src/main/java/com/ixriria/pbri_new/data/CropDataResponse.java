package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the data collection read: the stored record, absent when the status is false.
 */
public final class CropDataResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("data")
    public CropRecord data;
}
