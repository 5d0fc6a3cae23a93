package com.ixriria.pbri_new;

import com.google.a.a.c;

/**
 * All four fields, ids included, are strings under the annotated keys.
 */
public final class DistrictInfo {
    @c(a="district_id")
    public String districtId;

    @c(a="district_name")
    public String districtName;

    @c(a="state_id")
    public String stateId;

    @c(a="district_lang")
    public String districtLang;
}
