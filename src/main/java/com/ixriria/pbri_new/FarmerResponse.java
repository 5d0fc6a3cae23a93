/*
 * A Gson envelope that puts the FarmerData under the JSON key list, plus a boxed status flag that
 * stays null when the key is absent.
 */
package com.ixriria.pbri_new;

import com.google.gson.annotations.SerializedName;

public final class FarmerResponse {
    @SerializedName("list")
    public FarmerData data;
    @SerializedName("status")
    public Boolean status;
}
