/*
 * Gson reply: a boxed status, null if absent, and the "cropDiseasename" array read into diseases.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DiseaseResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("cropDiseasename")
    public List<DiseaseItem> diseases;
}
