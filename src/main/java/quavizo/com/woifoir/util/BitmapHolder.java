/*
 * One static slot handing a bitmap to MattingActivity, which reads it.
 */
package quavizo.com.woifoir.util;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public static Bitmap bitmap;
}
