/*
 * onCreateView binds the views, wires the panel for adding a disease, and starts loadDiseases; the
 * grid appears only when a good reply arrives. The adapter holds no tick state: binding reads the
 * static selection and the row listeners write to it, so ticks survive a reload of the list.
 * Adding a disease posts a name for the stored crop and farmer through AddDiseaseCallback. Back
 * removes the fragment and copies "any disease ticked" onto CropInfoFragment's disease box.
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
import com.ixriria.pbri_new.model.CropNameRequest;
import com.ixriria.pbri_new.model.DiseaseItem;
import com.ixriria.pbri_new.model.DiseaseRequest;
import com.ixriria.pbri_new.model.DiseaseResponse;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Diseases observed: the diseases of the stored crop in a three-column grid, as PestFragment shows
 * pests, with the same row layout. Ticked disease ids live in the static
 * CropInfoFragment.selectedDiseaseIds, which the crop info screen sends as the diseases observed.
 */
public final class SelectedCropFragment extends Fragment {
    /**
     * Kept so that loadDiseases can find the loading indicator after onCreateView has returned.
     */
    View rootView;
    /**
     * The hosting activity, set in onCreateView; it is null before that.
     */
    Context context;
    RecyclerView recycler;
    /**
     * Supplies the crop and farmer ids for both the disease read and the disease add.
     */
    FarmDataStore store;
    Button addDiseaseButton;
    ImageView closeImage;
    Button saveOthersButton;
    EditText othersInput;
    /**
     * The panel that the add button shows and the close image hides.
     */
    RelativeLayout othersLayout;

    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and has to
     * cast it.
     */
    public final class DiseaseAdapter extends RecyclerView.Adapter {
        /**
         * The list from the reply, kept as given; its size is the row count.
         */
        private List<DiseaseItem> items;

        public final class DiseaseViewHolder extends RecyclerView.ViewHolder {
            /**
             * Package-private so that DiseaseItemClickListener can click it.
             */
            CheckBox checkBox;
            public ImageView diseaseImage;
            public TextView nameText;

            public DiseaseViewHolder(View view) {
                super(view);
                this.checkBox = view.findViewById(R.id.checkbox);
                this.nameText = view.findViewById(R.id.txtCropName);
                this.diseaseImage = view.findViewById(R.id.imgCrop);
            }
        }

        public DiseaseAdapter(List<DiseaseItem> items) {
            this.items = items;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DiseaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.disease_layout, parent, false));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only DiseaseViewHolder.
            DiseaseViewHolder diseaseViewHolder = (DiseaseViewHolder) holder;
            DiseaseItem diseaseItem = this.items.get(position);
            diseaseViewHolder.nameText.setText(diseaseItem.diseasesName);
            // As for pests: URLs containing neither jpg nor png get the placeholder drawable. Load
            // errors, and a disease without an image, are ignored.
            try {
                Picasso.with(getActivity()).load(diseaseItem.diseasesImage).into(diseaseViewHolder.diseaseImage, null);
                if (!(diseaseItem.diseasesImage.contains("jpg") || diseaseItem.diseasesImage.contains("png"))) {
                    diseaseViewHolder.diseaseImage.setImageResource(R.drawable.agriculture);
                }
            } catch (Exception ignored) {
            }
            // setChecked fires the change listener. A recycled holder still carries the listener
            // of its previous row, so without this step binding would add or remove that other
            // disease's id.
            diseaseViewHolder.checkBox.setOnCheckedChangeListener(null);
            // A row whose id is in the static list shows ticked again after scrolling or a reload.
            diseaseViewHolder.checkBox.setChecked(CropInfoFragment.selectedDiseaseIds.contains(diseaseItem.cropDeseasesId));
            // Set after setChecked, so only the user's later changes reach the selection.
            diseaseViewHolder.checkBox.setOnCheckedChangeListener(new DiseaseCheckedListener(diseaseItem));
            // A tap on the row goes through performClick, which toggles the box and so fires the
            // listener set just above.
            diseaseViewHolder.itemView.setOnClickListener(new DiseaseItemClickListener(diseaseViewHolder));
        }

        @Override
        public final int getItemCount() {
            // The list is never null here, because onResponse builds the adapter only when
            // diseases is non-null.
            return this.items.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Each position has its own view type, so a holder is reused only for the same
            // position.
            return position;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_selected_crop, container, false);
        this.recycler = this.rootView.findViewById(R.id.recycler);
        this.addDiseaseButton = this.rootView.findViewById(R.id.btnAddNewCrop);
        // Set before the grid layout manager and the store, which both take it.
        this.context = getActivity();
        this.recycler.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.store = new FarmDataStore(this.context);
        this.saveOthersButton = this.rootView.findViewById(R.id.btnSaveOthers);
        this.othersInput = this.rootView.findViewById(R.id.edOthers);
        this.othersLayout = this.rootView.findViewById(R.id.frame_layout_others);
        this.closeImage = this.rootView.findViewById(R.id.imgClose);
        this.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                othersLayout.setVisibility(View.GONE);
            }
        });
        this.addDiseaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                othersLayout.setVisibility(View.VISIBLE);
            }
        });
        this.rootView.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Home's back press does not know this fragment, so it takes itself off and ticks
                // the disease box when some disease is ticked.
                getFragmentManager().beginTransaction().remove(SelectedCropFragment.this).commitAllowingStateLoss();
                // A non-empty selection ticks CropInfoFragment's static disease box, and an empty
                // one unticks it.
                CropInfoFragment.diseaseObservedCheckBox.setChecked(CropInfoFragment.selectedDiseaseIds.size() > 0);
            }
        });
        // Called after rootView and store are set, since loadDiseases reads both.
        loadDiseases();
        this.saveOthersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only space characters are stripped, so a name made of spaces alone is refused
                // with a toast.
                if (othersInput.getText().toString().replace(" ", "").equals("")) {
                    AppUtils.showToast(getActivity(), "please enter disease name");
                } else {
                    // The name is sent as typed, spaces included, and AddDiseaseCallback receives
                    // this fragment.
                    ApiClient.getService().postOtherDisease(new DiseaseRequest(store.getCropId(), othersInput.getText().toString(), store.getFarmerId())).enqueue(new AddDiseaseCallback(SelectedCropFragment.this));
                }
            }
        });
        return this.rootView;
    }

    /**
     * Fetches the disease list of the stored crop and shows it. It runs again after a disease is
     * added.
     */
    public final void loadDiseases() {
        // The loading indicator is hidden on every outcome.
        final RelativeLayout loadingLayout = this.rootView.findViewById(R.id.imgGif);
        // The request carries the stored crop id and farmer id.
        ApiClient.getService().getDiseases(new CropNameRequest(this.store.getCropId(), this.store.getFarmerId())).enqueue(new Callback<DiseaseResponse>() {
            @Override
            public final void onFailure(Call<DiseaseResponse> call, Throwable t) {
                // The grid keeps whatever adapter it had; on the first load that means none.
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public final void onResponse(Call<DiseaseResponse> call, Response<DiseaseResponse> response) {
                // Boolean.TRUE.equals treats a missing status as false. Status null or false, or a
                // null disease list, leaves the grid as it was.
                if (response.body() != null && Boolean.TRUE.equals(response.body().status) && response.body().diseases != null) {
                    // A new adapter replaces the old one; its ticks come back from the static
                    // list.
                    recycler.setAdapter(new DiseaseAdapter(response.body().diseases));
                }
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
}
