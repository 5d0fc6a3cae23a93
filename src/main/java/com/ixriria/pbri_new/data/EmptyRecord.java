/*
 * Declares no fields, so Gson writes it as {} and ignores every incoming key.
 */
package com.ixriria.pbri_new.data;

public final class EmptyRecord {
}
