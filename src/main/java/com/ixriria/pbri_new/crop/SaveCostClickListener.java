/*
 * Reads every field of the form once, computes the total first, and builds and posts the
 * FarmCostDetails only when that succeeds, so a failed total sends nothing to the server. The
 * twelve expense strings go into both the total and the request exactly as typed. The production,
 * market value and marketing fields skip the total and are read straight into the request. The lab
 * and farmer ids come from the fragment's store, and CostSavedCallback receives the fragment to
 * handle the reply.
 */
package com.ixriria.pbri_new.crop;

import android.view.View;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.model.FarmCostDetails;
import com.ixriria.pbri_new.network.ApiClient;

/**
 * Sums the form's expenses (land preparation to other expenses, not the production amounts,
 * market values or marketing) into total_cost, shows the total and posts the entry for the lab.
 * An expense that is not a number (such as a lone ".") refuses the save with a toast.
 */
final class SaveCostClickListener implements View.OnClickListener {
    /**
     * Supplies the inputs, context, resources and store that each click reads.
     */
    final CostBenefitsFragment fragment;

    SaveCostClickListener(CostBenefitsFragment costBenefitsFragment) {
        fragment = costBenefitsFragment;
    }

    @Override
    public final void onClick(View view) {
        String landPreparation = fragment.landPreparationInput.getText().toString();
        String seed = fragment.seedInput.getText().toString();
        String planting = fragment.plantingInput.getText().toString();
        String irrigation = fragment.irrigationInput.getText().toString();
        String fertilizer = fragment.fertilizerInput.getText().toString();
        String pesticides = fragment.pesticidesInput.getText().toString();
        String weeding = fragment.weedingInput.getText().toString();
        String harvesting = fragment.harvestingInput.getText().toString();
        String winnowing = fragment.winnowingInput.getText().toString();
        String packing = fragment.packingInput.getText().toString();
        String transportation = fragment.transportationInput.getText().toString();
        String otherExpenses = fragment.otherExpensesInput.getText().toString();
        // It is assigned only inside the try; the return in the catch means it is always set when
        // the code below runs.
        String totalCost;
        try {
            totalCost = CostBenefitsFragment.totalCost(landPreparation, seed, planting, irrigation, fertilizer, pesticides, weeding, harvesting, winnowing, packing, transportation, otherExpenses);
        } catch (NumberFormatException e) {
            // The method returns before the total text is touched, so the previous total stays on
            // screen and nothing is posted.
            AppUtils.showToast(fragment.context, "Please enter valid amounts");
            return;
        }
        // The total is shown before the post is sent, so it appears even when the post later
        // fails.
        fragment.totalCostText.setText(fragment.getResources().getString(R.string.total_cost_value, totalCost));
        // The arguments follow the order of the FarmCostDetails constructor, not the order of the
        // form. The text arguments are all Strings, so swapping two of them still compiles and
        // sends a value under the wrong key.
        FarmCostDetails costDetails = new FarmCostDetails(fragment.store.getFarmLabId(), fragment.store.getFarmerId(), fertilizer, harvesting, irrigation, landPreparation,
                fragment.mainCropMarketValueInput.getText().toString(), fragment.mainCropMarketingInput.getText().toString(), fragment.mainCropProductionInput.getText().toString(),
                otherExpenses, fragment.otherMarketValueInput.getText().toString(), fragment.otherMarketingInput.getText().toString(), fragment.otherProductionInput.getText().toString(),
                packing, pesticides, planting, seed, fragment.subCropMarketValueInput.getText().toString(), fragment.subCropMarketingInput.getText().toString(),
                fragment.subCropProductionInput.getText().toString(), totalCost, transportation, weeding, winnowing);
        // enqueue returns at once; ApiClient hands the reply to the main thread, where
        // CostSavedCallback runs.
        ApiClient.getService().postCostData(costDetails).enqueue(new CostSavedCallback(fragment));
    }
}
