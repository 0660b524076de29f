package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the full-screen image viewer (not served here), under the names that its caller
 * uses: m() the instance, K the context, L the picture's address, M and N two switches it ignores,
 * O() shows the picture over the app; a tap closes it.
 */
public class a {
    private static final String ASSET = "file:///android_asset/";
    private static final a INSTANCE = new a();
    private Context context;
    private String url;

    public static a m() {
        return INSTANCE;
    }

    public a K(Context context) {
        this.context = context;
        return this;
    }

    public a L(String url) {
        this.url = url;
        return this;
    }

    public a M(boolean value) {
        return this;
    }

    public a N(boolean value) {
        return this;
    }

    public void O() {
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
