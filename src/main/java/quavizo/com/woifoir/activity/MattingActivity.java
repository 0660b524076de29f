/*
 * Shows the bitmap left in BitmapHolder instead of loading one from the intent's path.
 */
package quavizo.com.woifoir.activity;

import android.widget.ImageView;

import quavizo.com.woifoir.util.BitmapHolder;

public class MattingActivity extends PsBaseActivity {
    @Override
    protected void showPicture(ImageView view) {
        view.setImageBitmap(BitmapHolder.bitmap);
    }
}
