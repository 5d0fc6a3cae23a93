package com.ixriria.pbri_new.crop;

import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;

/**
 * Appends one numeric EditText to heightFields and heightLayout. Both must stay in step so that
 * the remove handler drops the same field from each.
 */
final class AddHeightFieldListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    AddHeightFieldListener(CropInfoFragment cropInfoFragment) {
        this.fragment = cropInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.appContext != null) {
            // newEditText always holds the most recently added field.
            this.fragment.newEditText = new EditText(this.fragment.appContext);
            // Adding at size() appends, so the list order matches the container's child order.
            this.fragment.heightFields.add(this.fragment.heightFields.size(), this.fragment.newEditText);
            if (this.fragment.heightFields.size() == 0) {
                this.fragment.heightFields.get(0);
                AppUtils.showToast(this.fragment.appContext, "" + this.fragment.heightFields.get(0));
            } else {
                // The list is non-empty after the add, so the toast shows the new count, e.g. 3
                // after the third field.
                AppUtils.showToast(this.fragment.appContext, "" + this.fragment.heightFields.size());
            }
            this.fragment.newEditText.setBackgroundResource(R.drawable.white_box);
            // The width is 75 pixels; -2 is WRAP_CONTENT.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(75, -2);
            this.fragment.newEditText.setLayoutParams(layoutParams);
            // 17 is Gravity.CENTER. 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL
            // (8192). Input is limited to 7 characters.
            this.fragment.newEditText.setGravity(17);
            this.fragment.newEditText.setInputType(8194);
            this.fragment.newEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            this.fragment.newEditText.setSingleLine(true);
            this.fragment.heightLayout.addView(this.fragment.newEditText);
        }
    }
}
