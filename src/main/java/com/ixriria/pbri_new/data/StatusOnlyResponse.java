/*
 * Reads only a status flag; a missing key leaves it null, not false.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

public final class StatusOnlyResponse {
    @SerializedName("status")
    public Boolean status;
}
