/*
 * Lists farm lab book entries. Each row shows the entry's id, text and creation date, plus a
 * preview chosen from its file link. Tapping the preview passes the link to any app handling
 * ACTION_VIEW. Tapping the details area saves the entry's id through FarmDataStore, then fills
 * DetailFragment's static views with the title, the link and a picture. Those static views must
 * exist before a row is tapped, because only the picture step is inside a try.
 */
package com.ixriria.pbri_new.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ixriria.pbri_new.AppUtils;
import com.ixriria.pbri_new.R;
import com.ixriria.pbri_new.crop.DetailFragment;
import com.ixriria.pbri_new.storage.FarmDataStore;
import com.ixriria.pbri_new.model.FarmLabBook;

import java.util.List;

public final class FarmBookAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder overwrites it.
     */
    View rootView;
Context context;
List<FarmLabBook> items;

    public FarmBookAdapter(Context context, List<FarmLabBook> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, because there is no null check before size().
        return items.size();
    }
    /**
     * Scratch values for the last tapped row, shared by all rows and refilled on each details tap.
     */
    String selectedTitle = "";
            String selectedUrl = "";
            String selectedBookId = "";
@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        rootView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.farm_book_layout, viewGroup, false);
        // prefs is rebuilt for every new holder, and click handlers read the field when they run.
        prefs = new FarmDataStore(context);
        return new FarmBookViewHolder(rootView);
    }
    public FarmDataStore prefs;

@Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FarmBookViewHolder holder = (FarmBookViewHolder) viewHolder;
        final FarmLabBook item = items.get(position);
        holder.labelId.setText(item.farmLabBookId);
        holder.text.setText(item.text);
        holder.date.setText(item.createdAt);
        // A reused row drops the picture of the entry it showed before.
        Picasso.with(context).cancelRequest(holder.image);
        holder.image.setImageResource(0);

        try {
            // The extension is matched as a substring anywhere in the text. Other types leave the
            // image empty. A null image throws, and the exception is ignored.
            if (item.image.contains(".jpg") || item.image.contains(".png")) {
                Picasso.with(context).load(item.image).into(holder.image, null);
            }   else if (item.image.contains(".pdf")) {
                holder.image.setImageResource(R.drawable.pdf);
            }
        } catch (Exception ex) {

        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A failure to start a viewer, such as no app for the link, is swallowed, so
                    // the tap does nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(item.image)));

                } catch (Exception ex) {

                }
            }
        });
        holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedUrl = "";
                selectedTitle = "";
                selectedBookId = "";
                // These reads use the bound position, while the image test below uses the item
                // captured at bind. Both name the same row as long as the list is rebound after
                // every change.
                selectedUrl = items.get(position).image;
                selectedTitle = items.get(position).text;
                selectedBookId = items.get(position).farmLabBookId;
                AppUtils.showToast(context, selectedBookId);
                // The id is saved before DetailFragment's views are touched, so it is stored even
                // if a later step throws.
                prefs.setLabId(selectedBookId);
                DetailFragment.detailsLayout.setVisibility(View.VISIBLE);
                DetailFragment.titleText.setText(selectedTitle);
                try {
                    DetailFragment.contentText.setText(selectedUrl);
                    // Unlike the row preview, every link here that is not jpg or png, including
                    // one with no extension, gets the pdf icon.
                    if (item.image.contains(".jpg") || item.image.contains(".png")) {
                        Picasso.with(context).load(selectedUrl).into(DetailFragment.imageView, null);
                    } else {
                        DetailFragment.imageView.setImageResource(R.drawable.pdf);
                    }
                } catch (Exception ex) {
                    // A null link throws at the contains test after the link text is already set,
                    // and the detail image is then cleared.
                    DetailFragment.imageBitmap = null;
                    DetailFragment.imageView.setImageResource(0);
                }
            }
        });
    }

    public final class FarmBookViewHolder extends RecyclerView.ViewHolder {
        int selectedPosition;
        public TextView labelId;
        public TextView text;
        public TextView date;
        public ImageView image;
        LinearLayout detailsLayout;

        /**
         * Views are looked up once per holder, so binding only sets their contents.
         */
        public FarmBookViewHolder(final View view) {
            super(view);
            selectedPosition = 0;

            labelId = view.findViewById(R.id.txtLabIDShow);
            text = view.findViewById(R.id.txtText);
            date = view.findViewById(R.id.txtDate);
            image = view.findViewById(R.id.imgFile);
            detailsLayout = view.findViewById(R.id.linlayoutDetails);
        }
    }

}
