// Stand-in for CircleImageView: a plain ImageView, drawn without the circular crop.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    /** Inflation constructor. */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
