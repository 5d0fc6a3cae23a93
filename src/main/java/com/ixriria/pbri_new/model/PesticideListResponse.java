/*
 * Status flag with names under the mixed-case key pesticides_NameList; each field is null if its
 * key is absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PesticideListResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("pesticides_NameList")
    public List<PesticideName> pesticidesNameList;
}
