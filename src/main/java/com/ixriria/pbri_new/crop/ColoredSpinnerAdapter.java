package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

final class ColoredSpinnerAdapter extends ArrayAdapter<String> {
    final CropInfoFragment fragment;

    ColoredSpinnerAdapter(CropInfoFragment fragment, Context context, String[] items) {
        super(context, R.layout.support_simple_spinner_dropdown_item, items);
        this.fragment = fragment;
    }

    // The first entry acts as a hint and is shown in gray
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        // The color is set on every call because recycled views keep their old one.
        textView.setTextColor(Color.BLACK);
        if (position == 0) {
            textView.setTextColor(Color.GRAY);
        }
        return textView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // The closed spinner always shows gray text, whichever item is selected.
        textView.setTextColor(Color.GRAY);
        return textView;
    }
}
