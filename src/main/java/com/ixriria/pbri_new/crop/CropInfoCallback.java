/*
 * Receives the crop info reply for the fragment. On failure it dismisses progressDialog and then
 * calls loadDataCollection; after a response it makes the same two calls in the reverse order. A
 * reply with a body stores its list on the fragment and, when status is true, fills the form; a
 * null body clears the stored crop data instead. Any exception while filling the form is
 * swallowed, so fields set before the throw keep their values and later steps are skipped. This
 * callback only adds to the fragment's static id lists and only ticks its static check boxes; it
 * never clears a list or unticks a box.
 */
package com.ixriria.pbri_new.crop;

import android.app.ProgressDialog;
import android.content.Context;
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
    /**
     * This dialog is dismissed on both the failure path and the response path.
     */
    final ProgressDialog progressDialog;
    final CropInfoFragment fragment;

    CropInfoCallback(CropInfoFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onFailure(Call<CropsInfoResponse> call, Throwable t) {
        this.progressDialog.dismiss();
        if (fragment.appContext != null) {
            Toast.makeText(this.fragment.appContext, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
        }
        // The data collection is still loaded after a failed request, so a network error does not
        // stop that next step.
        this.fragment.loadDataCollection();
    }

    @Override
    public final void onResponse(Call<CropsInfoResponse> call, Response<CropsInfoResponse> response) {
        if (response.body() != null) {
            // Stored before the status check, so a reply whose status is not true still replaces
            // cropInfoList and is used by the id-0 check below.
            this.fragment.cropInfoList = response.body().cropsInfo;
            if (response.body().status.equals(true)) {
                try {
                    // An empty list throws here. The catch swallows it and no field is filled, and
                    // the empty cropInfoList then sets the id to 0; e.g. cropsInfo = [] gives crop
                    // info id 0.
                    CropInfo cropInfo = response.body().cropsInfo.get(0);
                    // A crop info id that is not a whole number makes parseInt throw, and every
                    // step after this one is skipped.
                    this.fragment.cropInfoHelper.setCropInfoId(Integer.parseInt(cropInfo.getCropInfoId()));
                    // The crop ids go to the keys the crop chooser writes, which the save and the
                    // pest and disease screens read.
                    this.fragment.cropInfoHelper.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit()
                            .putString("getmain_mainCrop", cropInfo.getMainCropId()).putString("getmain_SubCropID", cropInfo.getMainSubCropId())
                            .putString("getsubMainCropID", cropInfo.getSubMainCropId()).putString("getSubSubCropID", cropInfo.getSubSubCropId())
                            .putString("cropId", cropInfo.getMainSubCropId()).commit();
                    // These views are static fields of the fragment class, so they are reached
                    // through the class rather than the instance.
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
                    this.fragment.cropInfoHelper.setSubCropId(cropInfo.getSubCropId());
                    this.fragment.weedNoticeField.setText(cropInfo.getWeedControl());
                    this.fragment.cropInfoHelper.setSubCropId(cropInfo.getSubCropId());
                    String virus = cropInfo.getVirus();
                    String nematodes = cropInfo.getNematodes();
                    // Only the exact text "1" ticks the box. Any other value leaves it as it was,
                    // and a null value throws and ends the fill here.
                    if (virus.equals("1")) {
                        CropInfoFragment.virusCheckBox.setChecked(true);
                    }
                    if (nematodes.equals("1")) {
                        CropInfoFragment.nematodeCheckBox.setChecked(true);
                    }
                    // Brackets and all whitespace are stripped, so "[4, 12]" becomes "4,12" and
                    // splits into "4" and "12".
                    String pestIdsText = cropInfo.getPestObserved().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String diseaseIdsText = cropInfo.getDiseasesObserved().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String fertilizerIdsText = cropInfo.getFertilizerName().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    String pesticideIdsText = cropInfo.getPesticide().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s+", "");
                    // Pests go to selectedPestIds, diseases to selectedDiseaseIds, fertilizers to
                    // selectedFertilizerIds and pesticides to selectedPesticideIds.
                    List pestIds = new ArrayList(Arrays.asList(pestIdsText.split(",")));
                    // remove("") drops only the first blank entry: "4,,12" splits to "4", "", "12"
                    // and leaves "4", "12".
                    pestIds.remove("");
                    // The static list is not cleared first, so ids from an earlier reply stay and
                    // only ids not yet held are appended.
                    for (int i = 0; i < pestIds.size(); i++) {
                        String id = (String) pestIds.get(i);
                        // An id already in the list is not added again.
                        if (!CropInfoFragment.selectedPestIds.contains(id)) {
                            CropInfoFragment.selectedPestIds.add((String) pestIds.get(i));
                        }
                    }
                    List diseaseIds = new ArrayList(Arrays.asList(diseaseIdsText.split(",")));
                    diseaseIds.remove("");
                    for (int i = 0; i < diseaseIds.size(); i++) {
                        String id = (String) diseaseIds.get(i);
                        if (!CropInfoFragment.selectedDiseaseIds.contains(id)) {
                            CropInfoFragment.selectedDiseaseIds.add((String) diseaseIds.get(i));
                        }
                    }
                    List fertilizerIds = new ArrayList(Arrays.asList(fertilizerIdsText.split(",")));
                    fertilizerIds.remove("");
                    for (int i = 0; i < fertilizerIds.size(); i++) {
                        String id = (String) fertilizerIds.get(i);
                        if (!CropInfoFragment.selectedFertilizerIds.contains(id)) {
                            CropInfoFragment.selectedFertilizerIds.add((String) fertilizerIds.get(i));
                        }
                    }
                    List pesticideIds = new ArrayList(Arrays.asList(pesticideIdsText.split(",")));
                    pesticideIds.remove("");
                    for (int i = 0; i < pesticideIds.size(); i++) {
                        String id = (String) pesticideIds.get(i);
                        if (!CropInfoFragment.selectedPesticideIds.contains(id)) {
                            CropInfoFragment.selectedPesticideIds.add((String) pesticideIds.get(i));
                        }
                    }
                    // "" splits to [""], whose blank entry is removed above, so a box is ticked
                    // only when its list holds an id.
                    if (diseaseIds.size() > 0) {
                        // The ticks follow the ids parsed from this reply, so a box is ticked even
                        // when all of its ids were already in the static list.
                        CropInfoFragment.diseaseObservedCheckBox.setChecked(true);
                    }
                    if (pestIds.size() > 0) {
                        CropInfoFragment.pestObservedCheckBox.setChecked(true);
                    }
                    if (fertilizerIds.size() > 0) {
                        CropInfoFragment.fertilizerCheckBox.setChecked(true);
                    }
                    if (pesticideIds.size() > 0) {
                        CropInfoFragment.pesticideCheckBox.setChecked(true);
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // A null body clears the stored crop data but leaves cropInfoList as it was before
            // this reply.
            this.fragment.cropInfoHelper.clearCropData();
        }
        // A lab with no crop info record gets the crop info id 0.
        if (this.fragment.cropInfoList == null || this.fragment.cropInfoList.isEmpty()) {
            // For a null body the list tested is the one kept from before, so an earlier non-empty
            // list leaves the current id in place.
            this.fragment.cropInfoHelper.setCropInfoId(0);
        }
        this.fragment.loadDataCollection();
        this.progressDialog.dismiss();
    }
}
