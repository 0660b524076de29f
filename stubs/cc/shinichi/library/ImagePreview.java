package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the full-screen image viewer (not served here), under the names that its caller
 * uses: getInstance(), setContext, setImage the picture's address, M and N two switches it
 * ignores, start() shows the picture over the app; a tap closes it.
 */
public class ImagePreview {
    private static final String ASSET = "file:///android_asset/";
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String url;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String url) {
        this.url = url;
        return this;
    }

    public ImagePreview M(boolean value) {
        return this;
    }

    public ImagePreview N(boolean value) {
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView view = new ImageView(context);
        try (InputStream in = url.startsWith(ASSET) ? context.getAssets().open(url.substring(ASSET.length()))
                : context.getContentResolver().openInputStream(Uri.parse(url))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception ignored) {
            // an address that can't be read shows an empty viewer
        }
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }
}
