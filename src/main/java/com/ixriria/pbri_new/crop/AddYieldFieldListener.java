/*
 * Handles a click on the yield add control. It makes a numeric entry box, stores it as the
 * fragment's newEditText, appends it to yieldFields and shows a toast. It then styles the box and
 * limits its input before adding it as the last view of yieldLayout. Every list, layout and
 * context used belongs to the fragment.
 */
package com.ixriria.pbri_new.crop;

import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;

/**
 * Appends one numeric EditText to yieldFields and yieldLayout. Both must stay in step so that
 * the remove handler drops the same field.
 */
final class AddYieldFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    AddYieldFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without the fragment's context no box is made, so yieldFields and yieldLayout stay the
        // same length.
        if (fragment.appContext != null) {
            this.fragment.newEditText = new EditText(this.fragment.appContext);
            // Appending at index size() matches addView's append, so list position i is the i-th
            // box shown.
            this.fragment.yieldFields.add(this.fragment.yieldFields.size(), this.fragment.newEditText);
            if (this.fragment.yieldFields.size() == 0) {
                this.fragment.yieldFields.get(0);
                AppUtils.showToast(this.fragment.appContext, "" + this.fragment.yieldFields.get(0));
            } else {
                // The size shown includes the box just added, e.g. "2" for the second box.
                AppUtils.showToast(this.fragment.appContext, "" + this.fragment.yieldFields.size());
            }
            this.fragment.newEditText.setBackgroundResource(R.drawable.white_box);
            this.fragment.newEditText.setLayoutParams(new ViewGroup.LayoutParams(75, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The width is 75 pixels, and input is limited to 7 characters.
            this.fragment.newEditText.setGravity(Gravity.CENTER);
            this.fragment.newEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            this.fragment.newEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            this.fragment.newEditText.setSingleLine(true);
            this.fragment.yieldLayout.addView(this.fragment.newEditText);
        }
    }
}
