package com.ixriria.pbri_new.data;

import java.util.ArrayList;

/**
 * A set of picked ids kept in FarmDataStore: fertilizer or pesticide ids in values, pest ids in
 * selectedIds, irrigation sources or machinery in items.
 */
public final class CropSelection {
    public ArrayList<String> values;
    public ArrayList<String> selectedIds;
    public ArrayList<String> items;
}
