// Stand-in for the design library's TabItem: a tab declared in a TabLayout's layout, shown as a button with its android:text.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TabItem extends Button {
    /** Inflation constructor. */
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
