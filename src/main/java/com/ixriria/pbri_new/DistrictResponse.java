package com.ixriria.pbri_new;

import com.google.a.a.c;

import java.util.List;

/**
 * Holds the district entries read from the "DistrictList" key.
 */
public class DistrictResponse {
    @c(a = "DistrictList")
    public List<DistrictInfo> districtList;
}
