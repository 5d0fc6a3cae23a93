package com.ixriria.pbri_new.data;

/**
 * A family member of the farmer; only the type of FarmerDetailsFragment.familyMembers.
 */
public final class FarmerRecord {
}
