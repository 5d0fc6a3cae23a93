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
    final CostBenefitsFragment fragment;

    SaveCostClickListener(CostBenefitsFragment costBenefitsFragment) {
        fragment = costBenefitsFragment;
    }

    @Override
    public final void onClick(View view) {
        CostBenefitsFragment f = fragment;
        String landPreparation = f.landPreparationInput.getText().toString();
        String seed = f.seedInput.getText().toString();
        String planting = f.plantingInput.getText().toString();
        String irrigation = f.irrigationInput.getText().toString();
        String fertilizer = f.fertilizerInput.getText().toString();
        String pesticides = f.pesticidesInput.getText().toString();
        String weeding = f.weedingInput.getText().toString();
        String harvesting = f.harvestingInput.getText().toString();
        String winnowing = f.winnowingInput.getText().toString();
        String packing = f.packingInput.getText().toString();
        String transportation = f.transportationInput.getText().toString();
        String otherExpenses = f.otherExpensesInput.getText().toString();
        String totalCost;
        try {
            totalCost = CostBenefitsFragment.totalCost(landPreparation, seed, planting, irrigation, fertilizer, pesticides, weeding, harvesting, winnowing, packing, transportation, otherExpenses);
        } catch (NumberFormatException e) {
            AppUtils.showToast(f.context, "Please enter valid amounts");
            return;
        }
        f.totalCostText.setText(f.getResources().getString(R.string.total_cost_value, totalCost));
        FarmCostDetails costDetails = new FarmCostDetails(f.store.getFarmLabId(), f.store.getFarmerId(), fertilizer, harvesting, irrigation, landPreparation,
                f.mainCropMarketValueInput.getText().toString(), f.mainCropMarketingInput.getText().toString(), f.mainCropProductionInput.getText().toString(),
                otherExpenses, f.otherMarketValueInput.getText().toString(), f.otherMarketingInput.getText().toString(), f.otherProductionInput.getText().toString(),
                packing, pesticides, planting, seed, f.subCropMarketValueInput.getText().toString(), f.subCropMarketingInput.getText().toString(),
                f.subCropProductionInput.getText().toString(), totalCost, transportation, weeding, winnowing);
        ApiClient.getService().postCostData(costDetails).enqueue(new CostSavedCallback(f));
    }
}
