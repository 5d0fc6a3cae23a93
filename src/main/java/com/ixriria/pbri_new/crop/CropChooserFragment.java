package com.ixriria.pbri_new.crop;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.data.FarmerDetailsRequest;
import com.ixriria.pbri_new.model.CropNameItem;
import com.ixriria.pbri_new.model.CropNameListResponse;
import com.ixriria.pbri_new.model.CropStatusItem;
import com.ixriria.pbri_new.model.CropStatusListResponse;
import com.ixriria.pbri_new.model.CropStatusRequest;
import com.ixriria.pbri_new.network.ApiClient;
import com.ixriria.pbri_new.storage.FarmDataStore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chooses the main crop (CropInfoFragment.chooserTarget "main") or the sub crop ("sub"): first a
 * crop status, then one of that status's crop names, both listed from the server. The pick is
 * shown in CropInfoFragment's crop status view (main) or crop name view (sub) as
 * "status (crop name)", the bracket the pest and disease checks look for; its ids go to the
 * "Data" keys SubmitDataClickListener sends, and a main crop becomes the crop whose pests and
 * diseases are listed.
 */
public final class CropChooserFragment extends android.support.v4.app.Fragment {
    View rootView;
    Context context;
    FarmDataStore store;
    TextView titleText;
    RecyclerView chooserList;
    List<CropStatusItem> cropStatuses = new ArrayList<>();
    List<CropNameItem> cropNames = new ArrayList<>();
    /**
     * Null while the statuses are listed; once one is tapped, the list holds its crop names.
     */
    CropStatusItem chosenStatus;

    /**
     * One text per row; a tap hands the row's position to choose(int).
     */
    public final class ChooserAdapter extends RecyclerView.Adapter {
        private List<String> names;

        public ChooserAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_chooser_row, parent, false)) {
            };
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(names.get(position));
            holder.itemView.setOnClickListener(new ChooserItemClickListener(CropChooserFragment.this, position));
        }

        @Override
        public final int getItemCount() {
            return names.size();
        }

        @Override
        public final int getItemViewType(int position) {
            return position;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_crop_chooser, container, false);
        context = getActivity();
        store = new FarmDataStore(context);
        titleText = rootView.findViewById(R.id.txtChooserTitle);
        chooserList = rootView.findViewById(R.id.listChooser);
        chooserList.setLayoutManager(new LinearLayoutManager(context));
        titleText.setText(CropInfoFragment.chooserTarget.equals("main") ? R.string.choose_main_crop : R.string.choose_sub_crop);
        rootView.findViewById(R.id.btnCloseChooser).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                close();
            }
        });
        loadCropStatuses();
        return rootView;
    }

    /**
     * Lists the crop statuses. A failed call or a false status leaves the list empty.
     */
    final void loadCropStatuses() {
        ApiClient.getService().getCropStatusList(new FarmerDetailsRequest(store.getFarmerId())).enqueue(new Callback<CropStatusListResponse>() {
            @Override
            public final void onResponse(Call<CropStatusListResponse> call, Response<CropStatusListResponse> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().status) && response.body().cropStatusList != null) {
                    cropStatuses = response.body().cropStatusList;
                    List<String> names = new ArrayList<>();
                    for (CropStatusItem item : cropStatuses) {
                        names.add(item.cropStatus);
                    }
                    chooserList.setAdapter(new ChooserAdapter(names));
                }
            }

            @Override
            public final void onFailure(Call<CropStatusListResponse> call, Throwable t) {
                AppUtils.showToast(context, "Something went wrong...Please try later!");
            }
        });
    }

    /**
     * Lists the crop names of the chosen status, under the status as title.
     */
    final void loadCropNames() {
        titleText.setText(chosenStatus.cropStatus);
        ApiClient.getService().getCropNameList(new CropStatusRequest(chosenStatus.cropStatus, chosenStatus.mainCropId, store.getFarmerId())).enqueue(new Callback<CropNameListResponse>() {
            @Override
            public final void onResponse(Call<CropNameListResponse> call, Response<CropNameListResponse> response) {
                if (response.body() != null && Boolean.TRUE.equals(response.body().status) && response.body().cropNameList != null) {
                    cropNames = response.body().cropNameList;
                    List<String> names = new ArrayList<>();
                    for (CropNameItem item : cropNames) {
                        names.add(item.cropName);
                    }
                    chooserList.setAdapter(new ChooserAdapter(names));
                }
            }

            @Override
            public final void onFailure(Call<CropNameListResponse> call, Throwable t) {
                AppUtils.showToast(context, "Something went wrong...Please try later!");
            }
        });
    }

    /**
     * A tapped row: a status lists its crop names, a crop name is the pick.
     */
    final void choose(int position) {
        if (chosenStatus == null) {
            chosenStatus = cropStatuses.get(position);
            loadCropNames();
            return;
        }
        CropNameItem cropName = cropNames.get(position);
        String text = chosenStatus.cropStatus + " (" + cropName.cropName + ")";
        SharedPreferences.Editor editor = store.context.getSharedPreferences("Data", Context.MODE_PRIVATE).edit();
        if (CropInfoFragment.chooserTarget.equals("main")) {
            CropInfoFragment.cropStatusView.setText(text);
            editor.putString("getmain_mainCrop", chosenStatus.mainCropId);
            editor.putString("getmain_SubCropID", cropName.submainCropId);
            // The crop id and name that PestFragment and SelectedCropFragment read through the
            // store's getCropId and getCropName, which have no setters.
            editor.putString("cropId", cropName.submainCropId);
            editor.putString("cropName", cropName.cropName);
        } else {
            CropInfoFragment.spinnerNameView.setText(text);
            editor.putString("getsubMainCropID", chosenStatus.mainCropId);
            editor.putString("getSubSubCropID", cropName.submainCropId);
        }
        editor.commit();
        close();
    }

    /**
     * Takes this fragment off R.id.container4. Home's back press does not know it, so it closes
     * itself.
     */
    final void close() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
