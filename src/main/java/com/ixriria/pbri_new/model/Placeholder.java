/*
 * Final empty class with no fields or methods, only the implicit no-argument constructor.
 */
package com.ixriria.pbri_new.model;

public final class Placeholder {

}
