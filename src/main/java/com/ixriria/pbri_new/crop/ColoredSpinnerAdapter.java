package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

final class ColoredSpinnerAdapter extends ArrayAdapter<String> {
    final CropInfoFragment fragment;

    ColoredSpinnerAdapter(CropInfoFragment fragment, Context context, String[] strArr) {
        super(context, R.layout.support_simple_spinner_dropdown_item, strArr);
        this.fragment = fragment;
    }

    // The first entry acts as a hint and is shown in gray
    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
        // -16777216 is opaque black and -7829368 is Color.GRAY. The color is set on every call
        // because recycled views keep their old one.
        textView.setTextColor(-16777216);
        if (i == 0) {
            textView.setTextColor(-7829368);
        }
        return textView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        // The closed spinner always shows gray text, whichever item is selected.
        textView.setTextColor(-7829368);
        return textView;
    }
}
