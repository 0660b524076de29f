/*
 * Shows one image in a zoomable PhotoView under a top bar that has a back button and a share
 * button, and passes two frame layouts to loadBanners. initView wires the top bar, then gives
 * loadImage one callback that sets the bitmap and another that shows an error tip. All view
 * lookups go through findCachedView, whose lazily built map saves repeated findViewById calls.
 */
package quavizo.com.woifoir.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import quavizo.com.woifoir.R$id;
import quavizo.com.woifoir.util.ShareHelper;

import java.util.HashMap;

public final class PreviewImgActivity extends PsBaseActivity {
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return pstpmei.top.cnidl.R.layout.activity_preview_img;
    }

    @Override
    protected void initView() {
        // When shouldSkipInit returns true, none of the listeners, image loading or banner setup
        // below takes place.
        if (shouldSkipInit()) {
            return;
        }
        ((QMUITopBarLayout) findCachedView(R$id.b1)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewImgActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findCachedView(R$id.b1)).addRightTextButton("分享", pstpmei.top.cnidl.R.id.top_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getImageSource is read at click time, so the share uses whatever it returns
                // then, not a value captured when the button was added.
                ShareHelper.share(PreviewImgActivity.this, getImageSource());
            }
        });

        // Shows the loaded bitmap in the photo view
        final class OnImageLoaded extends Lambda implements Function1 {
            OnImageLoaded() {
                // Arity 1 matches Function1: the loader calls invoke with exactly one argument,
                // the bitmap.
                super(1);
            }

            public final void setBitmap(Bitmap bitmap) {
                // A null bitmap throws here instead of clearing the photo view.
                Intrinsics.checkNotNullParameter(bitmap, "it");
                ((PhotoView) PreviewImgActivity.this.findCachedView(R$id.O)).setImageBitmap(bitmap);
            }

            @Override
            public Object invoke(Object obj) {
                setBitmap((Bitmap) obj);
                // Kotlin function types that return nothing still return Unit.INSTANCE from
                // invoke.
                return Unit.INSTANCE;
            }
        }

        // Shows an error tip when the image can't be loaded
        final class OnImageError extends Lambda implements Function0 {
            OnImageError() {
                super(0);
            }

            public final void reportError() {
                showMessage(findCachedView(R$id.b1), "图片错误");
            }

            @Override
            public Object invoke() {
                reportError();
                return Unit.INSTANCE;
            }
        }

        loadImage(new OnImageLoaded(), new OnImageError());
        loadBanners((FrameLayout) findCachedView(R$id.a), (FrameLayout) findCachedView(R$id.b));
    }

    public View findCachedView(int id) {
        // The map is created on first use, so nothing is allocated until the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        // A null result is stored as well, but the null check above treats it as a miss, so an id
        // with no view is looked up again on every call.
        this.viewCache.put(id, findViewById);
        return findViewById;
    }
}
