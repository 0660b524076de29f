/*
 * Gives picture screens a shared life cycle: start() passes the image path and a type as extras,
 * initView wires the back button and two banners, then showPicture decodes the path scaled to the
 * screen and shows it or a snackbar. Subclasses either override showPicture or call shouldSkipInit
 * and loadImage from their own initView.
 */
package quavizo.com.woifoir.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import adstub.Ads;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import quavizo.com.woifoir.base.BaseActivity;
import quavizo.com.woifoir.util.BitmapUtils;

import pstpmei.top.cnidl.R;

/**
 * Base of the screens that open the picture given at their start; as it stands, the editors' screen.
 */
public class PsBaseActivity extends BaseActivity {
    /**
     * getImageSource reads "path" back; PixelActivity overwrites it when the user picks another
     * image.
     */
    public static void start(Context context, Class<? extends PsBaseActivity> screen, String path, int type) {
        context.startActivity(new Intent(context, screen).putExtra("path", path).putExtra("type", type));
    }

    public String getImageSource() {
        return getIntent().getStringExtra("path");
    }

    /**
     * Returns true after calling finish() when no path was passed, so callers must return at once
     * rather than load anything.
     */
    protected boolean shouldSkipInit() {
        if (getImageSource() == null) {
            finish();
            return true;
        }
        return false;
    }

    protected void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Decodes on the calling thread, bounded by the screen size in pixels so large photos are
     * sampled down; exactly one callback runs, onError when BitmapUtils returns null.
     */
    protected void loadImage(Function1<? super Bitmap, Unit> onLoaded, Function0<Unit> onError) {
        Bitmap bitmap = BitmapUtils.createBitmap(getImageSource(),
                QMUIDisplayHelper.getScreenWidth(this), QMUIDisplayHelper.getScreenHeight(this));
        if (bitmap == null) {
            onError.invoke();
        } else {
            onLoaded.invoke(bitmap);
        }
    }

    protected void loadBanners(FrameLayout top, FrameLayout bottom) {
        Ads.showBanner(top);
        Ads.showBanner(bottom);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_img;
    }

    /**
     * The banners load before the picture, so they are requested even when showPicture finishes
     * the screen for a missing path.
     */
    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        loadBanners(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        showPicture(findViewById(R.id.main_iv));
    }

    protected void showPicture(ImageView view) {
        if (!shouldSkipInit()) {
            loadImage(bitmap -> {
                view.setImageBitmap(bitmap);
                return Unit.INSTANCE;
            }, () -> {
                showMessage(view, "图片错误");
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a screen class once so a subclass's static Companion can start it; the two-argument
     * start passes type 0.
     */
    public static class Starter {
        private final Class<? extends PsBaseActivity> screen;

        public Starter(Class<? extends PsBaseActivity> screen) {
            this.screen = screen;
        }

        public void start(Context context, String path) {
            start(context, path, 0);
        }

        public void start(Context context, String path, int type) {
            PsBaseActivity.start(context, screen, path, type);
        }
    }
}
