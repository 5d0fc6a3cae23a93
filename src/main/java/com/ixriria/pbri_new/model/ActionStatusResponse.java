/*
 * Wraps one status flag; unboxing it in a condition throws if the key was absent.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class ActionStatusResponse {
    @SerializedName("status")
    public Boolean status;
}
