/*
 * Decodes pictures from files, scaled to fit a bound, and from asset addresses.
 */
package quavizo.com.woifoir.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    private static final String ASSET = "file:///android_asset/";

    /**
     * Decodes the file, sampled down by powers of two until it fits maxWidth by maxHeight; null
     * when it is no picture.
     */
    public static Bitmap createBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size; for a file that does not decode the sizes are -1, the
        // loop stops at once and the second decode returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Example: a 4000 by 3000 photo in a 1080 by 2340 bound is still too wide at 2000, so the
        // sample becomes 4, decoding about 1000 by 750.
        while (options.outWidth / options.inSampleSize > maxWidth || options.outHeight / options.inSampleSize > maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap fromAsset(Context context, String address) {
        // The address must begin with the asset prefix, whose length is cut off to get the asset's
        // relative name; a missing asset gives null.
        try (InputStream in = context.getAssets().open(address.substring(ASSET.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
