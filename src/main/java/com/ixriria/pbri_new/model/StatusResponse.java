/*
 * Holds only a status flag, which is null, not false, when the key is absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {
    @SerializedName("status")
    public Boolean status;
}
