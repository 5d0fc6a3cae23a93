// Stand-in for the support library's LinearLayoutManager: places rows one under another.
package android.support.v7.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private boolean reverseLayout;

    /** A top-to-bottom list. */
    public LinearLayoutManager() {
    }

    /** A top-to-bottom list, not reversed. */
    public LinearLayoutManager(byte unused) {
    }

    /** Stacks rows from the end (setStackFromEnd); a list that shows every row at once has no end to stack from. */
    public void a(boolean stackFromEnd) {
    }

    /** Lays the rows out from the last to the first (setReverseLayout). */
    public void b(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    /** Adds the row at the bottom, or at the top when reversed. */
    @Override
    void addItem(RecyclerView recyclerView, View itemView, int position) {
        recyclerView.addView(itemView, reverseLayout ? 0 : recyclerView.getChildCount());
    }
}
