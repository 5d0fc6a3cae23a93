package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the language change: the farmer and the language chosen ("eng" or "hindi").
 */
public final class LanguageRequest {
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("language")
    private String language;

    public LanguageRequest(String farmerId, String language) {
        this.farmerId = farmerId;
        this.language = language;
    }
}
