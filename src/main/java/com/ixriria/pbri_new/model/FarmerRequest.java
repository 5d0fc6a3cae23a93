/*
 * Request body identifying a farmer by code. The one-argument constructor leaves mobile and name
 * null, so under Gson's defaults the JSON holds only farmer_code.
 */
package com.ixriria.pbri_new.model;

import com.google.gson.annotations.SerializedName;

public final class FarmerRequest {

    @SerializedName("farmer_code")
    private String farmerCode;
    @SerializedName("farmer_mobile")
    private String farmerMobile;
    @SerializedName("farmer_name")
    private String farmerName;

    public FarmerRequest(String farmerCode) {
        this.farmerCode = farmerCode;
    }

    public FarmerRequest(String farmerCode, String farmerMobile, String farmerName) {
        this.farmerCode = farmerCode;
        this.farmerMobile = farmerMobile;
        this.farmerName = farmerName;
    }
}
