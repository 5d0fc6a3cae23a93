/*
 * Inflates the cost form and the saved-entries list. As soon as the view is made, it loads the
 * entries for the lab id and farmer id held in FarmDataStore. The save button goes to
 * SaveCostClickListener. benefitsLayout and benefitsPanel are static so Home and CostSavedCallback
 * can reach them; they point at the views of whichever view this class created last. totalCost
 * adds amounts with BigDecimal, so decimal amounts sum without binary rounding.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.model.CostItem;
import com.ixriria.pbri_new.model.CostListResponse;
import com.ixriria.pbri_new.model.FarmLabRequest;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Costs and benefits of the lab last opened: a form of the FarmCostDetails amounts (benefitsPanel)
 * posted to the server, and the entries saved for the lab (benefitsLayout), shown over the form.
 * Home's back press hides the entries first, then the form, then takes the fragment off.
 */
public final class CostBenefitsFragment extends android.support.v4.app.Fragment {
    /**
     * Static so other classes can show or hide it without holding the fragment; each onCreateView
     * overwrites it with the new view.
     */
    public static View benefitsLayout;
    public static View benefitsPanel;
    View rootView;
    /**
     * The hosting activity, taken in onCreateView; the callbacks use it for their toasts.
     */
    Context context;
    FarmDataStore store;
    RecyclerView costList;
    TextView totalCostText;
    EditText landPreparationInput;
    EditText seedInput;
    EditText plantingInput;
    EditText irrigationInput;
    EditText fertilizerInput;
    EditText pesticidesInput;
    EditText weedingInput;
    EditText mainCropProductionInput;
    EditText subCropProductionInput;
    EditText otherProductionInput;
    EditText harvestingInput;
    EditText winnowingInput;
    EditText packingInput;
    EditText transportationInput;
    EditText otherExpensesInput;
    EditText mainCropMarketValueInput;
    EditText subCropMarketValueInput;
    EditText otherMarketValueInput;
    EditText mainCropMarketingInput;
    EditText subCropMarketingInput;
    EditText otherMarketingInput;

    /**
     * One saved entry: its amounts under their labels, then its total.
     */
    public final class CostAdapter extends RecyclerView.Adapter {
        private List<CostItem> items;

        /**
         * The list reference is kept as given, and each bind reads from it.
         */
        public CostAdapter(List<CostItem> items) {
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cost_item_layout, parent, false)) {
            };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CostItem item = items.get(position);
            // Same order as the labels of R.array.cost_entry_labels.
            String[] values = {item.landPreparation, item.seed, item.planting, item.irrigation, item.fertilizer, item.pesticides, item.weeding, item.mainCropProduction, item.subCropProduction, item.otherProduction, item.harvestingAndThreshing, item.winnowing, item.packing, item.transportation, item.otherExpenses, item.mainCropMarketValue, item.subCropMarketValue, item.otherMarketValue, item.mainCropMarketing, item.subCropMarketing, item.otherMarketing};
            // The labels drive the loop and values holds 21 amounts, so cost_entry_labels must not
            // have more than 21 entries, or values[i] throws ArrayIndexOutOfBoundsException.
            String[] labels = getResources().getStringArray(R.array.cost_entry_labels);
            StringBuilder entries = new StringBuilder();
            for (int i = 0; i < labels.length; i++) {
                // Each line reads "label: value", and a null amount appears as "null" because
                // StringBuilder appends it that way; the trailing newline is trimmed before
                // display.
                entries.append(labels[i]).append(": ").append(values[i]).append("\n");
            }
            ((TextView) holder.itemView.findViewById(R.id.txtCostEntries)).setText(entries.toString().trim());
            ((TextView) holder.itemView.findViewById(R.id.txtCostTotal)).setText(getResources().getString(R.string.total_cost_value, item.totalCost));
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Every position is its own view type, so a holder is reused only at the position it
            // was created for.
            return position;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_cost_benefits, container, false);
        context = getActivity();
        store = new FarmDataStore(context);
        benefitsLayout = rootView.findViewById(R.id.benefitsLayout);
        benefitsPanel = rootView.findViewById(R.id.benefitsPanel);
        costList = rootView.findViewById(R.id.listCosts);
        costList.setLayoutManager(new LinearLayoutManager(context));
        totalCostText = rootView.findViewById(R.id.txtTotalCost);
        landPreparationInput = rootView.findViewById(R.id.edLandPreparation);
        seedInput = rootView.findViewById(R.id.edSeed);
        plantingInput = rootView.findViewById(R.id.edPlanting);
        irrigationInput = rootView.findViewById(R.id.edIrrigation);
        fertilizerInput = rootView.findViewById(R.id.edFertilizer);
        pesticidesInput = rootView.findViewById(R.id.edPesticides);
        weedingInput = rootView.findViewById(R.id.edWeeding);
        mainCropProductionInput = rootView.findViewById(R.id.edMainCropProduction);
        subCropProductionInput = rootView.findViewById(R.id.edSubCropProduction);
        otherProductionInput = rootView.findViewById(R.id.edOtherProduction);
        harvestingInput = rootView.findViewById(R.id.edHarvesting);
        winnowingInput = rootView.findViewById(R.id.edWinnowing);
        packingInput = rootView.findViewById(R.id.edPacking);
        transportationInput = rootView.findViewById(R.id.edTransportation);
        otherExpensesInput = rootView.findViewById(R.id.edOtherExpenses);
        mainCropMarketValueInput = rootView.findViewById(R.id.edMainCropMarketValue);
        subCropMarketValueInput = rootView.findViewById(R.id.edSubCropMarketValue);
        otherMarketValueInput = rootView.findViewById(R.id.edOtherMarketValue);
        mainCropMarketingInput = rootView.findViewById(R.id.edMainCropMarketing);
        subCropMarketingInput = rootView.findViewById(R.id.edSubCropMarketing);
        otherMarketingInput = rootView.findViewById(R.id.edOtherMarketing);
        rootView.findViewById(R.id.btnSaveCost).setOnClickListener(new SaveCostClickListener(this));
        rootView.findViewById(R.id.btnShowCosts).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only shows the list as last loaded; it does not reload it.
                benefitsLayout.setVisibility(View.VISIBLE);
            }
        });
        // Loads at once, using the lab and farmer ids the store holds at this moment, so the list
        // is ready before the button is pressed.
        loadCosts();
        return rootView;
    }

    /**
     * Lists the entries saved for the lab. A failed call or a false status leaves the list as it
     * was.
     */
    final void loadCosts() {
        // FarmLabRequest takes the lab id first, then the farmer id; both are read from the store
        // when the call is made.
        ApiClient.getService().getCostList(new FarmLabRequest(store.getFarmLabId(), store.getFarmerId())).enqueue(new Callback<CostListResponse>() {
            @Override
            public final void onResponse(Call<CostListResponse> call, Response<CostListResponse> response) {
                // Boolean.TRUE.equals treats a null status as false, and a null body or a null
                // list is skipped the same way.
                if (response.body() != null && Boolean.TRUE.equals(response.body().status) && response.body().costList != null) {
                    // A new adapter replaces all rows at once instead of updating the old ones.
                    costList.setAdapter(new CostAdapter(response.body().costList));
                }
            }

            @Override
            public final void onFailure(Call<CostListResponse> call, Throwable t) {
                AppUtils.showToast(context, "Something went wrong...Please try later!");
            }
        });
    }

    /**
     * The total cost of the given expense amounts, as plain text ("1500", "1700.5"). An empty
     * amount counts as 0.
     */
    static String totalCost(String... amounts) {
        // Example: totalCost("1500", "", "200.5") skips the empty amount and returns 1500 + 200.5
        // = "1700.5".
        BigDecimal total = BigDecimal.ZERO;
        for (String amount : amounts) {
            // Only the exact empty string is skipped. Spaces or any non-numeric text make new
            // BigDecimal throw NumberFormatException, and a null amount throws
            // NullPointerException at equals.
            if (!amount.equals("")) {
                total = total.add(new BigDecimal(amount));
            }
        }
        // toPlainString never uses exponent notation, so an amount typed as "1E3" still totals as
        // "1000".
        return total.toPlainString();
    }

    public interface OnFragmentInteractionListener {
    }
}
