// Stand-in for the support library's ViewPager: a frame that shows the adapter's fragment for the current page.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.o;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private o adapter;
    private int currentItem;

    /** Inflation constructor. */
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the adapter and shows its first page. */
    public void setAdapter(o adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /**
     * Shows the fragment for the page, in this view's own container, and tells the listeners. A
     * page outside the adapter's pages (0 to its count less one) shows nothing.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.b()) {
            return;
        }
        currentItem = item;
        adapter.instantiateItem(this, item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    /** Adds a page-change listener and tells it the page shown now. */
    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
        listener.onPageSelected(currentItem);
    }

    /** Told which page is shown. */
    public interface OnPageChangeListener {
        /** Called with the shown page. */
        void onPageSelected(int position);
    }
}
