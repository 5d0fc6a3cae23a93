// Stand-in for the design library's TabLayout: a row of tab buttons, one per page of the pager it follows.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();

    /** Inflation constructor. */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a listener told when a tab is tapped. */
    public void a(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Shows one tab per page, numbered from 1, and marks the given one selected. */
    private void showTabs(int count, int selected) {
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                final int position = i;
                Button tab = new Button(getContext());
                tab.setText(String.valueOf(i + 1));
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (OnTabSelectedListener listener : listeners) {
                            listener.onTabSelected(position);
                        }
                    }
                });
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(i == selected);
        }
    }

    /** Told when a tab is tapped. */
    public interface OnTabSelectedListener {
        /** Called with the tapped tab's position. */
        void onTabSelected(int position);
    }

    /** Keeps the tabs in step with a pager (TabLayoutOnPageChangeListener). */
    public static class g implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        /** Follows the pager on behalf of the given tabs. */
        public g(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /** Shows a tab per page and selects the shown page's tab. */
        @Override
        public void onPageSelected(int position, int pageCount) {
            tabLayout.showTabs(pageCount, position);
        }
    }

    /** Turns the pager to the tapped tab's page (ViewPagerOnTabSelectedListener). */
    public static class i implements OnTabSelectedListener {
        private final ViewPager viewPager;

        /** Drives the given pager. */
        public i(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        /** Shows the page of the tapped tab. */
        @Override
        public void onTabSelected(int position) {
            viewPager.setCurrentItem(position);
        }
    }
}
