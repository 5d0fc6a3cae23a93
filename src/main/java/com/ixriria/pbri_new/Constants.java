/*
 * An empty final class with no fields or methods.
 */
package com.ixriria.pbri_new;

public final class Constants {
}
