/*
 * Gson holder for one farm lab book entry: its id, image, creation time and text, all as strings.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmLabBook {

    @SerializedName("farmlab_book_id")
    public String farmLabBookId;

    @SerializedName("image")
    public String image;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("text")
    public String text;
}
