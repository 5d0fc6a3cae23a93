// Stand-in for the support library's RecyclerView: a vertical list that builds and binds every row of its adapter.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager = new LinearLayoutManager();
    private Adapter adapter;

    /** Inflation constructor. */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets how the rows are placed. */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Shows the adapter's rows in place of the old ones. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    /** Drops the rows, then creates and binds one per position, in order. */
    void populate() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            ViewHolder holder = adapter.a(this);
            adapter.a(holder, position);
            layoutManager.addItem(this, holder.a, position);
        }
    }

    /** Places the rows of a list (name free). */
    public abstract static class LayoutManager {
        /** Adds the row for the position to the list. */
        abstract void addItem(RecyclerView recyclerView, View itemView, int position);
    }

    /** Supplies the rows of a list. */
    public abstract static class Adapter {
        /** The list showing this adapter, if any. */
        RecyclerView recyclerView;

        /** The number of rows (getItemCount). */
        public abstract int a();

        /** The row's view type (getItemViewType); every row is made by the same a(ViewGroup). */
        public int a(int position) {
            return 0;
        }

        /** Creates a row (onCreateViewHolder). */
        public abstract ViewHolder a(ViewGroup parent);

        /** Fills a row for the position (onBindViewHolder). */
        public abstract void a(ViewHolder holder, int position);

        /** Rebuilds the list showing this adapter. */
        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    /** Holds a row's view. */
    public static class ViewHolder {
        /** The row's view (itemView). */
        public final View a;

        /** Holds the given row view. */
        public ViewHolder(View itemView) {
            a = itemView;
        }
    }

    /** Layout parameters of a row (RecyclerView.LayoutParams). */
    public static class j extends LinearLayout.LayoutParams {
        /** Parameters of the given width and height. */
        public j(int width, int height) {
            super(width, height);
        }
    }
}
