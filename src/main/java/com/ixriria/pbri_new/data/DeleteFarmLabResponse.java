package com.ixriria.pbri_new.data;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a lab delete, with the server's message for the user.
 */
public final class DeleteFarmLabResponse {
    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;
}
