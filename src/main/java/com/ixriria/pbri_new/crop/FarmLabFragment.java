/*
 * Shows a farmer's labs as a farmer card, a pbri card and a list of the remaining labs fetched
 * from the server. onCreateView builds the views, installs an empty adapter and starts the lab
 * list request; LabsLoadCallback then fills the list and, for farmer users, caches it in Realm.
 * The lab list, the recycler, the session store, the landmark texts and the chosen lab's details
 * live in public static fields. The click listeners in this package read and write these fields
 * before they switch to DetailFragment. Those statics are assigned in onCreateView, so every
 * listener and callback depends on it having run first.
 */
package com.ixriria.pbri_new.crop;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.data.DeleteFarmLabRequest;
import com.ixriria.pbri_new.data.DeleteFarmLabResponse;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.model.SoilSample;
import com.ixriria.pbri_new.model.SoilSampleResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FarmLabFragment extends android.support.v4.app.Fragment {
    /**
     * Replaced outright by each successful response or Realm reload. onCreateView clears it, so
     * the cards find no labs until the new list arrives.
     */
    static List<SoilSample> labs = new ArrayList<>();
    public static String hasFarmerLab = "no";
    public static String hasPbriLab = "no";
    public static String selectedRole = "no"; // it is used to know that farmlab is farmer or pbri
    /**
     * selectedLabId through selectedLocality hold one SoilSample's fields after a lab is picked,
     * or empty strings when a new lab is added. They stay null until one of those listeners runs.
     */
    public static String selectedLabId;
    public static String selectedOwnerName;
    public static String selectedAddress;
    public static String selectedLabName;
    public static String selectedLabMobile;
    public static String selectedCity;
    public static String selectedTaluka;
    public static String selectedDistrictCode;
    public static String selectedStateName;
    public static String selectedLatitude;
    public static String selectedLongitude;
    public static String selectedDistrict;
    public static String selectedState;
    public static String selectedPinCode;
    public static String selectedArea;
    public static String selectedCrop;
    public static String selectedLocality;
    /**
     * Opened by LabsLoadCallback with getDefaultInstance and closed there after a successful
     * insert.
     */
    public static io.realm.Realm realm;
    private String firstArgument;
    private String secondArgument;
    Context context;
    /**
     * Adapter built from server or Realm data. The field below is the empty placeholder set in
     * onCreateView.
     */
    public static FarmLabAdapter labsAdapter;
    public static FarmLabAdapter adapter;
    private OnFragmentInteractionListener listener;
    public static List<SoilSample> labList;
    public static RecyclerView labsRecycler;
    Button addFarmLabButton;
    RelativeLayout secondFarmCard;
    RelativeLayout firstFarmCard;
    /**
     * Created in onCreateView and static, so the listeners and network callbacks can reach the
     * farmer id and the stored lab ids.
     */
    public static FarmDataStore session;
    /**
     * Both texts are filled by the adapter when it binds the farmer or pbri row, not by this
     * fragment.
     */
    public static TextView landmarkFarmerText;
    public static TextView landmarkPbriText;
    public static View rootView;
    /**
     * Overwritten with the newest row each time the adapter inflates one.
     */
    public static View labItemView;

    public FarmLabFragment() {
    }

    /**
     * Deletes labId under the session's farmer id. On a true status it shows the server message
     * and requests the list again, and the refreshed list replaces labs and gets a new adapter.
     * The progress dialog closes as soon as the delete answer arrives, before the reload finishes.
     */
    public static void deleteFarmLab(final Context context, final String labId) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        final String farmerId = session.getFarmerId();
        ApiClient.getApi().deleteFarmLab(new DeleteFarmLabRequest(farmerId, labId)).enqueue(new Callback<DeleteFarmLabResponse>() {
            @Override
            public final void onResponse(Call<DeleteFarmLabResponse> call, Response<DeleteFarmLabResponse> response) {
                // A null body or a false status skips the reload, but the dialog below is still
                // dismissed.
                if (response.body() != null && response.body().status.equals(true)) {
                    AppUtils.showToast(context, response.body().message);
                    ApiClient.getApi().getLabList(new FarmerDetailsRequest(farmerId)).enqueue(new Callback<SoilSampleResponse>() {
                        @Override
                        public final void onResponse(Call<SoilSampleResponse> call, Response<SoilSampleResponse> response) {
                            if (response.body() != null && response.body().status.equals(true)) {
                                SoilSampleResponse apiResponse = response.body();
                                labs = new ArrayList();
                                labs = apiResponse.list;
                                // Keeps the stored lab count equal to the size of the list just
                                // received.
                                session.setLabCount(labs.size());
                                labsRecycler.setAdapter(new FarmLabAdapter(context, labs));
                            }
                        }

                        // A failed reload leaves labs and the shown list as they were.
                        @Override
                        public final void onFailure(Call<SoilSampleResponse> call, Throwable t) {
                        }
                    });
                }

                progressDialog.dismiss();
            }

            @Override
            public final void onFailure(Call<DeleteFarmLabResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_farm_lab_home, container, false);
        addFarmLabButton = rootView.findViewById(R.id.btnAddNewFarmLab);
        secondFarmCard = rootView.findViewById(R.id.btnSecondFarm);
        firstFarmCard = rootView.findViewById(R.id.btnFirstFarm);
        landmarkFarmerText = rootView.findViewById(R.id.txtLandmarkFarmer);
        landmarkPbriText = rootView.findViewById(R.id.txtLandmarkPbri);
        // This activity context is what the listeners and LabsLoadCallback later use for toasts,
        // adapters and Realm.init.
        context = getActivity();
        session = new FarmDataStore(context);
        firstFarmCard.setOnClickListener(new FarmerCardClickListener(this));
        secondFarmCard.setOnClickListener(new PbriCardClickListener(this));
        addFarmLabButton.setOnClickListener(new AddFarmLabClickListener(this));
        labsRecycler = rootView.findViewById(R.id.listLabs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Reversed with stack-from-end, so position 0 is laid out last and the end of the list
        // appears at the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        labsRecycler.setLayoutManager(linearLayoutManager);
        try {
            // Empties whatever list an earlier response left in labs. Any exception from clearing
            // it is ignored.
            labs.clear();
        } catch (Exception e) {
        }
        // An empty adapter is installed so the recycler has one before the response replaces it.
        labList = new ArrayList();
        adapter = new FarmLabAdapter(getActivity(), labList);
        labsRecycler.setAdapter(adapter);
        final RelativeLayout loadingLayout = rootView.findViewById(R.id.imgGif);
        String farmerId = session.getFarmerId();
        // The loading layout is handed to the callback, which hides it when the answer or failure
        // comes back.
        ApiClient.getApi().getLabList(new FarmerDetailsRequest(farmerId)).enqueue(new LabsLoadCallback(this, loadingLayout));
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface, or attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() is null, both params stay null.
        if (getArguments() != null) {
            firstArgument = getArguments().getString("param1");
            secondArgument = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public interface OnFragmentInteractionListener {
    }

    /**
     * Binds SoilSample rows. Farmer and pbri labs are collapsed to zero size, and their names go
     * into the landmark texts on the two cards instead.
     */
    public static final class FarmLabAdapter extends RecyclerView.Adapter {
        Context context;

        private List<SoilSample> labs;

        public FarmLabAdapter(Context context, List<SoilSample> labs) {
            this.context = context;
            this.labs = labs;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The inflated row is also stored in the static labItemView.
            labItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lab_list_layout, parent, false);
            return new LabViewHolder(labItemView);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            LabViewHolder labViewHolder = (LabViewHolder) holder;
            final SoilSample lab = labs.get(position);
            labViewHolder.labNumberText.setText(lab.getLabNumber());
            labViewHolder.labNameText.setText(lab.getLabName());
            // An empty lab name falls back to the owner name, so the row and the delete prompt
            // show the owner.
            if (lab.getLabName().equals("")) {
                labViewHolder.labNameText.setText(lab.getOwnerName());
            }

            // Farmer and PBRI labs are shown on their own cards, so their rows are hidden
            if (lab.getLabType().equals("farmer") || lab.getLabType().equals("pbri")) {
                labViewHolder.itemView.setVisibility(View.GONE);
                // Zero-size layout params go with GONE so the hidden row takes no space in the
                // list.
                labViewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                if (lab.getLabType().equals("farmer")) {
                    // The card shows the lab name, or the state name when the lab name is empty.
                    landmarkFarmerText.setText(lab.getLabName());
                    if (lab.getLabName().equals("")) {
                        landmarkFarmerText.setText(lab.getStateName());
                    }
                }

                if (lab.getLabType().equals("pbri")) {
                    landmarkPbriText.setText(lab.getLabName());
                    if (lab.getLabName().equals("")) {
                        landmarkPbriText.setText(lab.getStateName());
                    }
                }
            }

            // New listeners are made on every bind, capturing this lab and this holder.
            labViewHolder.itemView.setOnClickListener(new LabItemClickListener(this, lab, labViewHolder));
            labViewHolder.deleteButton.setOnClickListener(new LabDeleteClickListener(this, labViewHolder));
        }

        @Override
        public final int getItemCount() {
            return labs.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is never reused for another
            // position and its texts stay those of one lab.
            return position;
        }

        public final class LabViewHolder extends RecyclerView.ViewHolder {
            public TextView labNameText;
            public TextView labNumberText;
            public ImageView deleteButton;
            int position = 0;

            public LabViewHolder(View itemView) {
                super(itemView);
                labNameText = itemView.findViewById(R.id.txtLabID);
                labNumberText = itemView.findViewById(R.id.txtLabIDShow);
                deleteButton = itemView.findViewById(R.id.imgDelete);
            }
        }

    }
}
