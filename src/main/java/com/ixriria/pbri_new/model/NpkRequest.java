/*
 * Sends a farmer id with one npk_value string; the text is not checked here and is sent exactly as
 * the caller builds it.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class NpkRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("npk_value")
    private String npkValue;

    public NpkRequest(String farmerId, String npkValue) {
        this.farmerId = farmerId;
        this.npkValue = npkValue;
    }
}
