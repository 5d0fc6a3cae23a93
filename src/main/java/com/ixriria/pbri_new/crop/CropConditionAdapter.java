/*
 * Spinner adapter over a string array. In the closed spinner the text is grey for every choice. In
 * the open list only the first row is grey, and the other rows are black.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

final class CropConditionAdapter extends ArrayAdapter<String> {
    final CropInfoFragment fragment;

    CropConditionAdapter(CropInfoFragment cropInfoFragment, Context context, String[] items) {
        // Given only a layout id, ArrayAdapter expects that layout's root to be a TextView, which
        // the casts in both view methods rely on.
        super(context, R.layout.support_simple_spinner_dropdown_item, items);
        this.fragment = cropInfoFragment;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        // Black is set first because rows are recycled and may still be grey.
        textView.setTextColor(Color.BLACK);
        if (position == 0) {
            textView.setTextColor(Color.GRAY);
        }
        return textView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextColor(Color.GRAY);
        return textView;
    }
}
