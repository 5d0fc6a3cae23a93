// Stand-in for the support library's BitmapCompat: hands on to the framework bitmap.
package android.support.v4.graphics;

import android.graphics.Bitmap;

public class a_2 {
    /** The bytes the bitmap's pixels take (getAllocationByteCount). */
    public static int a(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
