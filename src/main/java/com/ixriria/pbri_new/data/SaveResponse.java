package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the farm details save.
 */
public final class SaveResponse {
    @SerializedName("status")
    public Boolean status;
}
