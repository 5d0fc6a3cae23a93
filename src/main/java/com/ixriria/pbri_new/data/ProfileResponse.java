/*
 * Reads a reply's status flag and profilePath text; either is null when its key is absent.
 */
package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

public final class ProfileResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("profilePath")
    public String profilePath;
}
