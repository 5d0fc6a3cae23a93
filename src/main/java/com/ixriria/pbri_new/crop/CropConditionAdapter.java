package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixriria.pbri_new.R;

/**
 * Spinner adapter that greys the first entry in the drop-down and shows the selected item in grey.
 */
final class CropConditionAdapter extends ArrayAdapter<String> {
    final CropInfoFragment fragment;

    CropConditionAdapter(CropInfoFragment cropInfoFragment, Context context, String[] strArr) {
        super(context, R.layout.support_simple_spinner_dropdown_item, strArr);
        this.fragment = cropInfoFragment;
    }

    @Override
    public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getDropDownView(i, view, viewGroup);
        // -16777216 is opaque black (0xFF000000) and -7829368 is Color.GRAY (0xFF888888). Black is
        // set first because rows are recycled and may still be grey.
        textView.setTextColor(-16777216);
        if (i == 0) {
            textView.setTextColor(-7829368);
        }
        return textView;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        textView.setTextColor(-7829368);
        return textView;
    }
}
