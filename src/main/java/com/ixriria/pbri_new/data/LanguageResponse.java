package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

public final class LanguageResponse {
    /**
     * This reply says "success" where the others say "status". Boxed, so it is null when absent.
     */
    @SerializedName("success")
    public Boolean success;
}
