package com.ixriria.pbri_new;

import com.google.a.a.c;

/**
 * The counts are kept as strings under the annotated keys, not as numbers.
 */
public final class FamilySize {
    @c(a = "no_of_male")
    public String numberOfMale;
    @c(a = "no_of_female")
    public String numberOfFemale;
    @c(a = "no_of_children")
    public String numberOfChildren;
}
