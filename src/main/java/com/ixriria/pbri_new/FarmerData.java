package com.ixriria.pbri_new;

import com.google.a.a.c;

/**
 * Nests the farmer details and the family size under their own keys.
 */
public final class FarmerData {
    @c(a = "farmer_details")
    public FarmerDetails farmerDetails;
    @c(a = "farmer_familysize")
    public FamilySize familySize;
}
