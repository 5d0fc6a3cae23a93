package com.ixriria.pbri_new;

import com.google.a.a.c;

/**
 * The "list" key holds a single FarmerData. status is a boxed Boolean and may be null.
 */
public final class FarmerResponse {
    @c(a = "list")
    public FarmerData data;
    @c(a = "status")
    public Boolean status;
}
