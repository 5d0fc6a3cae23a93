// Stand-in for the design library's TabLayout: a row of the tabs declared in its layout, following a pager.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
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

    /** Takes the layout's TabItems, which need no android:layout_* values, as equal-width tabs. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
    }

    /** Makes each TabItem of the layout a tab that tells the listeners its position when tapped. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (OnTabSelectedListener listener : listeners) {
                        listener.onTabSelected(position);
                    }
                }
            });
        }
    }

    /** Marks the given tab selected. */
    private void selectTab(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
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

        /** Selects the shown page's tab. */
        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(position);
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
