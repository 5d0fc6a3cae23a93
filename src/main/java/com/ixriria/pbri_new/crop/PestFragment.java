/*
 * Fragment that fetches the pests for the stored crop and farmer and shows them with check boxes.
 * Box changes go to the shared static CropInfoFragment.selectedPestIds through
 * PestCheckedListener, and a row tap is forwarded to its box. An others panel lets the user post a
 * new pest name. AddPestCallback then reloads the grid and hides the panel. On back, or after a
 * load, a non-empty selection ticks CropInfoFragment.pestObservedCheckBox and is saved through
 * FarmDataStore.
 */
package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.data.CropSelection;
import com.ixriria.pbri_new.model.CropNameRequest;
import com.ixriria.pbri_new.model.PestItem;
import com.ixriria.pbri_new.model.PestListResponse;
import com.ixriria.pbri_new.model.PestRequest;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows pests for the stored crop in a three-column grid. Ticked pest ids live in the static
 * CropInfoFragment.selectedPestIds, which the crop info screen shares.
 */
public final class PestFragment extends Fragment {
    /**
     * Kept so loadPests can find the loading view. loadPests therefore needs onCreateView to have
     * run first.
     */
    View rootView;
    Context context;
    RecyclerView recycler;
    FarmDataStore store;
    private String firstArgument;
    private String secondArgument;
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener listener;
    Button addCropButton;
    ImageView closeImage;
    Button saveOthersButton;
    EditText othersInput;
    /**
     * Static so AddPestCallback can hide the panel after a successful add. It refers to the panel
     * of the most recently created view.
     */
    public static RelativeLayout othersLayout;
    String cropName;

    /**
     * An inner class, so binding can reach the fragment's activity for Picasso.
     */
    public final class PestAdapter extends RecyclerView.Adapter {
        private Context context;
        private List<PestItem> items;

        public final class PestViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            public ImageView pestImage;
            public TextView nameText;
            View rowView;
            int index = 0;

            public PestViewHolder(View view) {
                super(view);
                this.rowView = view;
                this.checkBox = view.findViewById(R.id.checkbox);
                this.nameText = view.findViewById(R.id.txtCropName);
                this.pestImage = view.findViewById(R.id.imgCrop);
            }
        }

        public PestAdapter(Context context, List<PestItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new PestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.disease_layout, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PestViewHolder pestViewHolder = (PestViewHolder) holder;
            PestItem pestItem = this.items.get(position);
            pestViewHolder.nameText.setText(pestItem.pestName);
            // Any exception from the image load is swallowed, so one bad image does not stop the
            // row from binding.
            try {
                Picasso.with(PestFragment.this.getActivity()).load(pestItem.pestImage).into(pestViewHolder.pestImage, null);
            } catch (Exception ignored) {
            }
            // pestImage must not be null here. A name without "jpg" or "png", such as "leaf.jpeg",
            // gets the placeholder drawable.
            if (!(pestItem.pestImage.contains("jpg") || pestItem.pestImage.contains("png"))) {
                pestViewHolder.pestImage.setImageResource(R.drawable.agriculture);
            }
            // The old listener is taken off and the box cleared, then a row is ticked when its id
            // equals any saved id, ignoring case.
            pestViewHolder.checkBox.setOnCheckedChangeListener(null);
            pestViewHolder.checkBox.setChecked(false);
            for (int selected = 0; selected < CropInfoFragment.selectedPestIds.size(); selected++) {
                // The id is turned into a string before comparing. For example, a saved "12" ticks
                // the row whose cropPestId is 12.
                if (CropInfoFragment.selectedPestIds.get(selected).equalsIgnoreCase("" + pestItem.cropPestId)) {
                    pestViewHolder.checkBox.setChecked(true);
                }
            }
            // The listener is attached only after the box state is set. Otherwise the setChecked
            // calls above would add or remove ids.
            pestViewHolder.checkBox.setOnCheckedChangeListener(new PestCheckedListener(this, pestItem));
            // A tap anywhere on the row toggles its box.
            pestViewHolder.rowView.setOnClickListener(new PestItemClickListener(this, pestViewHolder));
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Returning the position gives each row its own view type, so a holder is reused only
            // for the same position.
            return position;
        }
    }

    public interface OnFragmentInteractionListener {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_crop_pest, container, false);
        this.recycler = this.rootView.findViewById(R.id.recycler);
        this.addCropButton = this.rootView.findViewById(R.id.btnAddNewCrop);
        // Three columns per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.context = getActivity();
        this.recycler.setLayoutManager(gridLayoutManager);
        // The store supplies the crop id, farmer id and crop name used below and in every request.
        this.store = new FarmDataStore(this.context);
        this.cropName = this.store.getCropName();
        this.saveOthersButton = this.rootView.findViewById(R.id.btnSaveOthers);
        this.othersInput = this.rootView.findViewById(R.id.edOthers);
        othersLayout = this.rootView.findViewById(R.id.frame_layout_others);
        this.closeImage = this.rootView.findViewById(R.id.imgClose);
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                othersLayout.setVisibility(View.GONE);
            }
        });
        this.addCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The add button only reveals the panel. Saving is handled by saveOthersButton.
                othersLayout.setVisibility(View.VISIBLE);
            }
        });
        this.recycler.setLayoutManager(gridLayoutManager);
        this.rootView.findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The screen is left first. The shared check box and the stored selection are then
                // updated only when ids are selected, so an empty list leaves the earlier saved
                // selection in place.
                getActivity().onBackPressed();
                if (CropInfoFragment.selectedPestIds.size() > 0) {
                    CropInfoFragment.pestObservedCheckBox.setChecked(true);
                    CropSelection cropSelection = new CropSelection();
                    cropSelection.selectedIds = CropInfoFragment.selectedPestIds;
                    new FarmDataStore(getActivity()).saveSelection(cropSelection);
                }
            }
        });
        loadPests();
        this.saveOthersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String typedName = othersInput.getText().toString();
                // Only space characters are stripped, and only for the emptiness test. For
                // example, "   " is rejected, while "Aphid" is sent as typed.
                typedName = typedName.replace(" ", "");
                if (typedName.equals("")) {
                    AppUtils.showToast(getActivity(), "please enter pest name");
                } else {
                    // The request carries the untrimmed text along with the stored crop and farmer
                    // ids. The crop id is sent as a string.
                    ApiClient.getService().postOtherPest(new PestRequest("" + PestFragment.this.store.getCropId(), PestFragment.this.store.getFarmerId(), PestFragment.this.othersInput.getText().toString())).enqueue(new AddPestCallback(PestFragment.this));
                }
            }
        });
        return this.rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.firstArgument = getArguments().getString("param1");
            this.secondArgument = getArguments().getString("param2");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFragmentInteractionListener, or attaching throws.
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Fetches the pest list and, on success, syncs the pest-observed check box and the stored
     * selection with selectedPestIds. It runs again after a pest is added.
     */
    public final void loadPests() {
        // The loading view is hidden on failure and after every response, whatever its status.
        final RelativeLayout loadingLayout = this.rootView.findViewById(R.id.imgGif);
        ApiClient.getService().getPest(new CropNameRequest(this.store.getCropId(), this.store.getFarmerId())).enqueue(new Callback<PestListResponse>() {
            @Override
            public final void onFailure(Call<PestListResponse> call, Throwable t) {
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onResponse(Call<PestListResponse> call, Response<PestListResponse> response) {
                if (response.body() != null && response.body().status.equals(Boolean.TRUE)) {
                    PestListResponse pestListResponse = response.body();
                    new ArrayList<>();
                    List<PestItem> list = pestListResponse.cropPestName;
                    // A null list keeps whatever adapter the grid already has.
                    if (list != null) {
                        recycler.setAdapter(new PestAdapter(getActivity(), list));
                    }
                    // A successful load syncs the shared state. Selected ids tick the
                    // pest-observed box and are saved. An empty list unticks the box and stores
                    // null.
                    if (CropInfoFragment.selectedPestIds.size() > 0) {
                        CropInfoFragment.pestObservedCheckBox.setChecked(true);
                        CropSelection cropSelection = new CropSelection();
                        cropSelection.selectedIds = CropInfoFragment.selectedPestIds;
                        store.saveSelection(cropSelection);
                    } else {
                        CropInfoFragment.pestObservedCheckBox.setChecked(false);
                        store.saveSelection(null);
                    }
                }
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
}
