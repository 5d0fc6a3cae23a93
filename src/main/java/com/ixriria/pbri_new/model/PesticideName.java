/*
 * One pesticide entry holding an id and pesticides_name, both Strings.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class PesticideName {
    @SerializedName("id")
    public String id;
    @SerializedName("pesticides_name")
    public String pesticidesName;
}
