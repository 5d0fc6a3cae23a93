package com.ixriria.pbri_new.crop;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ixriria.pbri_new.model.CropInfo;
import com.ixriria.pbri_new.model.CropsInfoResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the crop form from the first record of the reply, keeps its crop info id and crop ids, and
 * adds the pest, disease, fertilizer and pesticide lists to the fragment's static value lists.
 * Then loads the data collection of that crop info id.
 */
final class CropInfoCallback implements Callback<CropsInfoResponse> {
    final ProgressDialog progressDialog;
    final CropInfoFragment fragment;

    CropInfoCallback(CropInfoFragment cropInfoFragment, ProgressDialog progressDialog2) {
        this.fragment = cropInfoFragment;
        this.progressDialog = progressDialog2;
    }

    @Override
    public final void onFailure(Call<CropsInfoResponse> call, Throwable th) {
        // The progress dialog is dismissed before the toast, so it never outlives a failed call.
        this.progressDialog.dismiss();
        if (fragment.appContext != null) {
            Toast.makeText(this.fragment.appContext, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
        }
        this.fragment.loadDataCollection();
    }

    @Override
    public final void onResponse(Call<CropsInfoResponse> call, Response<CropsInfoResponse> response) {
        if (response.body() != null) {
            this.fragment.cropInfoList = response.body().cropsInfo;
            if (response.body().status.equals(true)) {
                // Any exception ends filling at that point, for example an empty cropsInfo list or
                // a getter returning null. Fields set before the exception keep their values.
                try {
                    CropInfo cropInfo = response.body().cropsInfo.get(0);
                    this.fragment.cropInfoHelper.setCropInfoId(Integer.parseInt(cropInfo.getCropInfoId()));
                    // The crop ids go to the keys the crop chooser writes, which the save and the
                    // pest and disease screens read.
                    this.fragment.cropInfoHelper.context.getSharedPreferences("Data", 0).edit()
                            .putString("getmain_mainCrop", cropInfo.getMainCropId()).putString("getmain_SubCropID", cropInfo.getMainSubCropId())
                            .putString("getsubMainCropID", cropInfo.getSubMainCropId()).putString("getSubSubCropID", cropInfo.getSubSubCropId())
                            .putString("cropId", cropInfo.getMainSubCropId()).commit();
                    CropInfoFragment.cropStatusView.setText(cropInfo.getCropStatus());
                    CropInfoFragment.spinnerNameView.setText(cropInfo.getCropName());
                    this.fragment.varietyNameField.setText(cropInfo.getVarietyName());
                    this.fragment.areaField.setText(cropInfo.getCropArea());
                    this.fragment.landPreparationDateField.setText(cropInfo.getLandPreparationDate());
                    this.fragment.sowingDateField.setText(cropInfo.getShowingDate());
                    this.fragment.plantingDateField.setText(cropInfo.getPlantingDate());
                    this.fragment.firstDiseaseDateField.setText(cropInfo.getFstApplicationDate());
                    this.fragment.secondApplicationField.setText(cropInfo.getSndApplicationDate());
                    this.fragment.firstWeedDateField.setText(cropInfo.getFstWeedDate());
                    this.fragment.irrigationTypeField.setText(cropInfo.getNoOfIrrigation());
                    this.fragment.secondWeedDateField.setText(cropInfo.getSndWeedDate());
                    this.fragment.firstPestApplicationField.setText(cropInfo.getFstPestApplicationDate());
                    this.fragment.secondPestApplicationField.setText(cropInfo.getSndPestApplicationDate());
                    this.fragment.cropInfoHelper.saveSubCropId(cropInfo.getSubCropId());
                    this.fragment.weedNoticeField.setText(cropInfo.getWeedControl());
                    this.fragment.cropInfoHelper.saveSubCropId(cropInfo.getSubCropId());
                    String virus = cropInfo.getVirus();
                    String nematodes = cropInfo.getNematodes();
                    // Only the string "1" ticks these boxes. Nothing here ever unticks them.
                    if (virus.equals("1")) {
                        CropInfoFragment.virusCheckBox.setChecked(true);
                    }
                    if (nematodes.equals("1")) {
                        CropInfoFragment.nematodeCheckBox.setChecked(true);
                    }
                    // Each list arrives as text such as "[Leaf Blast, Rust]". Brackets and all
                    // whitespace are removed, which gives "LeafBlast,Rust" for splitting.
                    String string = cropInfo.getPestObserved().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String string2 = cropInfo.getDiseasesObserved().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String string3 = cropInfo.getFertilizerName().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String string4 = cropInfo.getPesticide().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    // Pests go to selectedPestIds, diseases to selectedDiseaseIds, fertilizers to
                    // selectedFertilizerIds and pesticides to selectedPesticideIds.
                    List asList = new ArrayList(Arrays.asList(string.split(",")));
                    asList.remove("");
                    for (int i = 0; i < asList.size(); i++) {
                        String str = (String) asList.get(i);
                        // An id already in the list is not added again.
                        if (!CropInfoFragment.selectedPestIds.contains(str)) {
                            CropInfoFragment.selectedPestIds.add((String) asList.get(i));
                        }
                    }
                    List asList2 = new ArrayList(Arrays.asList(string2.split(",")));
                    asList2.remove("");
                    for (int i2 = 0; i2 < asList2.size(); i2++) {
                        String str2 = (String) asList2.get(i2);
                        if (!CropInfoFragment.selectedDiseaseIds.contains(str2)) {
                            CropInfoFragment.selectedDiseaseIds.add((String) asList2.get(i2));
                        }
                    }
                    List asList3 = new ArrayList(Arrays.asList(string3.split(",")));
                    asList3.remove("");
                    for (int i3 = 0; i3 < asList3.size(); i3++) {
                        String str3 = (String) asList3.get(i3);
                        if (!CropInfoFragment.selectedFertilizerIds.contains(str3)) {
                            CropInfoFragment.selectedFertilizerIds.add((String) asList3.get(i3));
                        }
                    }
                    List asList4 = new ArrayList(Arrays.asList(string4.split(",")));
                    asList4.remove("");
                    for (int i4 = 0; i4 < asList4.size(); i4++) {
                        String str4 = (String) asList4.get(i4);
                        if (!CropInfoFragment.selectedPesticideIds.contains(str4)) {
                            CropInfoFragment.selectedPesticideIds.add((String) asList4.get(i4));
                        }
                    }
                    // "" splits to [""], whose blank entry is removed above, so a box is ticked
                    // only when its list holds an id.
                    if (asList2.size() > 0) {
                        CropInfoFragment.diseaseObservedCheckBox.setChecked(true);
                    }
                    if (asList.size() > 0) {
                        CropInfoFragment.pestObservedCheckBox.setChecked(true);
                    }
                    if (asList3.size() > 0) {
                        CropInfoFragment.fertilizerCheckBox.setChecked(true);
                    }
                    if (asList4.size() > 0) {
                        CropInfoFragment.pesticideCheckBox.setChecked(true);
                    }
                } catch (Exception unused) {
                }
            }
        } else {
            // A null body clears the stored crop data. A body whose status is not true leaves the
            // stored data untouched.
            this.fragment.cropInfoHelper.clearCropData();
        }
        // A lab with no crop info record gets the crop info id 0.
        if (this.fragment.cropInfoList == null || this.fragment.cropInfoList.isEmpty()) {
            this.fragment.cropInfoHelper.setCropInfoId(0);
        }
        this.fragment.loadDataCollection();
        // Reached on every reply path, so the progress dialog is always dismissed after the
        // updates.
        this.progressDialog.dismiss();
    }
}
