/*
 * Gson reply: a boxed status plus list; its SoilSample entries stay unmanaged until copied into
 * Realm.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SoilSampleResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("list")
    public List<SoilSample> list;
}
