/*
 * Gathers the crop form on submit and sends it to the server. It stops with a toast when the
 * static crop status text is empty. Otherwise it shows the loader and reads the text fields, the
 * static checkboxes and selected-id holders, the ids from cropInfoHelper and four crop ids from
 * the "Data" preferences. It packs them into a CropRecord and enqueues getCropInfo, whose result
 * goes to InsertedIdCallback together with the loader layout.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.model.CropRecord;
import com.ixriria.pbri_new.network.ApiClient;

final class SubmitDataClickListener implements View.OnClickListener {
    final CropInfoFragment fragment;

    SubmitDataClickListener(CropInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Only an exactly empty status blocks the submit; text made of spaces passes.
        if (CropInfoFragment.cropStatusView.getText().toString().equals("")) {
            AppUtils.showToast(this.fragment.appContext, "Please select crop");
            return;
        }
        // The loader is looked up from rootView on each click, so rootView must already hold the
        // inflated layout with imgGif.
        RelativeLayout loadingLayout = this.fragment.rootView.findViewById(R.id.imgGif);
        // show the loading indicator until the request completes
        loadingLayout.setVisibility(View.VISIBLE);
        // Concatenating with "" turns the helper's id into text; a null reference would become the
        // word null.
        String cropInfoId = "" + this.fragment.cropInfoHelper.getCropInfoId();
        String farmerId = this.fragment.cropInfoHelper.getFarmerId();
        String cropStatus = CropInfoFragment.cropStatusView.getText().toString();
        String cropName = CropInfoFragment.spinnerNameView.getText().toString();
        String varietyName = this.fragment.varietyNameField.getText().toString();
        String cropArea = this.fragment.areaField.getText().toString();
        String landPreparationDate = this.fragment.landPreparationDateField.getText().toString();
        String sowingDate = this.fragment.sowingDateField.getText().toString();
        String plantingDate = this.fragment.plantingDateField.getText().toString();
        String fertilizerCalculator = this.fragment.plantingDateField.getText().toString();
        // The static selection holders are sent in their string form, so a null holder is sent as
        // the text null.
        String fertilizerIds = "" + CropInfoFragment.selectedFertilizerIds;
        String firstApplicationDate = this.fragment.firstDiseaseDateField.getText().toString();
        String secondApplicationDate = this.fragment.secondApplicationField.getText().toString();
        String irrigationCount = this.fragment.irrigationTypeField.getText().toString();
        String weedControl = this.fragment.weedNoticeField.getText().toString();
        String diseaseIds = "" + CropInfoFragment.selectedDiseaseIds;
        String pesticideIds = "" + CropInfoFragment.selectedPesticideIds;
        String firstPestApplicationDate = this.fragment.firstPestApplicationField.getText().toString();
        String secondPestApplicationDate = this.fragment.secondPestApplicationField.getText().toString();
        // Checkbox states travel as "1" when checked and "0" otherwise, and the same applies to
        // the nematode box.
        String virus = CropInfoFragment.virusCheckBox.isChecked() ? "1" : "0";
        String farmLabId = this.fragment.cropInfoHelper.getFarmLabId();
        String nematodes = CropInfoFragment.nematodeCheckBox.isChecked() ? "1" : "0";
        String pestIds = "" + CropInfoFragment.selectedPestIds;
        String firstWeedDate = this.fragment.firstWeedDateField.getText().toString();
        String secondWeedDate = this.fragment.secondWeedDateField.getText().toString();
        String subCropId = this.fragment.cropInfoHelper.getSubCropId();
        // Crop ids chosen elsewhere are read back from the "Data" preferences; a missing key gives
        // an empty string, not null.
        String mainCropId = this.fragment.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("getmain_mainCrop", "");
        String mainSubCropId = this.fragment.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("getmain_SubCropID", "");
        String subMainCropId = this.fragment.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("getsubMainCropID", "");
        String subSubCropId = this.fragment.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).getString("getSubSubCropID", "");
        // The arguments are positional strings and must follow the CropRecord constructor's
        // order exactly. The eighteenth is always an empty string.
        CropRecord cropRecord = new CropRecord(cropArea, cropInfoId, cropName, cropStatus, diseaseIds, farmLabId, farmerId, fertilizerCalculator, fertilizerIds, firstApplicationDate, firstPestApplicationDate, firstWeedDate, landPreparationDate, mainCropId, mainSubCropId, nematodes, irrigationCount, "", pestIds, pesticideIds, plantingDate, sowingDate, secondApplicationDate, secondPestApplicationDate, secondWeedDate, subMainCropId, subSubCropId, varietyName, virus, weedControl, subCropId);
        // The request runs asynchronously. InsertedIdCallback gets the fragment and the loader
        // layout shown above.
        ApiClient.getApiService().getCropInfo(cropRecord).enqueue(new InsertedIdCallback(this.fragment, loadingLayout));
    }
}
