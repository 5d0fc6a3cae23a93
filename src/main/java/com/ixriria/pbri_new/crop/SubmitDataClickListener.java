package com.ixriria.pbri_new.crop;

import android.view.View;
import android.widget.RelativeLayout;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.model.CropRecord;
import com.ixriria.pbri_new.network.ApiClient;

final class SubmitDataClickListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    SubmitDataClickListener(CropInfoFragment paramcropInfoFragment) {
        this.fragment = paramcropInfoFragment;
    }

    public final void onClick(View paramView) {
        // Only an empty main crop text blocks submission. The sub crop, dates and entry fields may
        // be empty and are sent as they are.
        if (CropInfoFragment.cropStatusView.getText().toString().equals("")) {
            AppUtils.showToast(this.fragment.appContext, "Please select crop");
            return;
        }
        // i stays 0 throughout. It is View.VISIBLE for the loader and MODE_PRIVATE for the
        // preference reads below.
        int i = 0;
        CropInfoFragment localc = this.fragment;
        RelativeLayout localRelativeLayout = (RelativeLayout) localc.rootView.findViewById(R.id.imgGif);
        // show the loading indicator until the request completes
        localRelativeLayout.setVisibility(i);
        String str1 = "" + localc.cropInfoHelper.getCropInfoId();
        String str2 = localc.cropInfoHelper.getFarmerId();
        String str3 = CropInfoFragment.cropStatusView.getText().toString();
        String str4 = CropInfoFragment.spinnerNameView.getText().toString();
        String str5 = localc.varietyNameField.getText().toString();
        String str6 = localc.areaField.getText().toString();
        String str7 = localc.landPreparationDateField.getText().toString();
        String str8 = localc.sowingDateField.getText().toString();
        String str9 = localc.plantingDateField.getText().toString();
        String str10 = localc.plantingDateField.getText().toString();
        String str11 = "" + CropInfoFragment.selectedFertilizerIds;
        String str12 = localc.firstDiseaseDateField.getText().toString();
        String str13 = localc.secondApplicationField.getText().toString();
        String str14 = localc.irrigationTypeField.getText().toString();
        String str15 = localc.weedNoticeField.getText().toString();
        String str16 = "" + CropInfoFragment.selectedDiseaseIds;
        String str17 = "" + CropInfoFragment.selectedPesticideIds;
        String str18 = localc.firstPestApplicationField.getText().toString();
        String str19 = localc.secondPestApplicationField.getText().toString();
        // Checkbox states are sent as "1" when checked and "0" otherwise.
        String str20 = CropInfoFragment.virusCheckBox.isChecked() ? "1" : "0";
        String str21 = localc.cropInfoHelper.getFarmLabId();
        String str22 = CropInfoFragment.nematodeCheckBox.isChecked() ? "1" : "0";
        String str23 = "" + CropInfoFragment.selectedPestIds;
        String str24 = localc.firstWeedDateField.getText().toString();
        String str25 = localc.secondWeedDateField.getText().toString();
        String str26 = localc.cropInfoHelper.getSubCropId();
        // Crop and sub-crop ids come from the "Data" preferences. A missing key is sent as an
        // empty string.
        String str27 = localc.cropInfoHelper.context.getSharedPreferences("Data", i).getString("getmain_mainCrop", "");
        String str28 = localc.cropInfoHelper.context.getSharedPreferences("Data", i).getString("getmain_SubCropID", "");
        String str29 = localc.cropInfoHelper.context.getSharedPreferences("Data", i).getString("getsubMainCropID", "");
        String str30 = localc.cropInfoHelper.context.getSharedPreferences("Data", i).getString("getSubSubCropID", "");
        // The arguments are positional strings and must follow the CropRecord constructor's
        // order exactly. The eighteenth is always an empty string.
        CropRecord localcrop = new CropRecord(str6, str1, str4, str3, str16, str21, str2, str10, str11, str12, str18, str24, str7, str27, str28, str22, str14, "", str23, str17, str9, str8, str13, str19, str25, str29, str30, str5, str20, str15, str26);
        // The request runs asynchronously. InsertedIdCallback gets the fragment and the loader
        // layout shown above.
        ApiClient.getApiService().getCropInfo(localcrop).enqueue(new InsertedIdCallback(localc, localRelativeLayout));
    }
}
