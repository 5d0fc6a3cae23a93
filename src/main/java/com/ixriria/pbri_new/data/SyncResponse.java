package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the data collection update.
 */
public final class SyncResponse {
    @SerializedName("status")
    public Boolean status;
}
