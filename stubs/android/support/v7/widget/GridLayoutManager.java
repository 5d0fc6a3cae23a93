// Stand-in for the support library's GridLayoutManager: places rows side by side, a fixed number per line.
package android.support.v7.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    /** A grid of spanCount equal columns. */
    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    /** Starts a new line every spanCount rows and adds the row to the current line. */
    @Override
    void addItem(RecyclerView recyclerView, View itemView, int position) {
        if (position % spanCount == 0) {
            LinearLayout line = new LinearLayout(recyclerView.getContext());
            line.setWeightSum(spanCount);
            recyclerView.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout line = (LinearLayout) recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        line.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
}
