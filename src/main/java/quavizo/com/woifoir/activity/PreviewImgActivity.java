package quavizo.com.woifoir.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.d0.c.a;
import f.d0.c.l;
import f.d0.d.m;
import f.v;

import quavizo.com.woifoir.R$id;
import quavizo.com.woifoir.util.ShareHelper;

import java.util.HashMap;

/**
 * Full-screen image preview with a back button and a share action in the top bar.
 */
public final class PreviewImgActivity extends PsBaseActivity {
    private HashMap viewCache;

    /**
     * Static accessors let the local listener classes reach the inherited context and message
     * helper.
     */
    public static final Context getActivityContext(PreviewImgActivity previewImgActivity) {
        return previewImgActivity.mContext;
    }

    public static final void showTip(PreviewImgActivity previewImgActivity, View view, String str) {
        previewImgActivity.showMessage(view, str);
    }

    @Override
    protected int getLayoutId() {
        return pstpmei.top.cnidl.R.layout.activity_preview_img;
    }

    @Override
    protected void initView() {
        if (shouldSkipInit()) {
            return;
        }
        ((QMUITopBarLayout) findCachedView(R$id.b1)).i().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreviewImgActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findCachedView(R$id.b1)).o("分享", pstpmei.top.cnidl.R.id.top_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShareHelper.share(PreviewImgActivity.getActivityContext(PreviewImgActivity.this), PreviewImgActivity.this.getImageSource());
            }
        });

        // Shows the loaded bitmap in the photo view
        final class OnImageLoaded extends m implements l {
            OnImageLoaded() {
                super(1);
            }

            public final void setBitmap(Bitmap bitmap) {
                f.d0.d.l.e(bitmap, "it");
                ((PhotoView) PreviewImgActivity.this.findCachedView(R$id.O)).setImageBitmap(bitmap);
            }

            /**
             * The argument is cast to Bitmap, so any other type throws ClassCastException.
             */
            @Override
            public Object invoke(Object obj) {
                setBitmap((Bitmap) obj);
                return v.a;
            }
        }

        // Shows an error tip when the image can't be loaded
        final class OnImageError extends m implements a {
            OnImageError() {
                super(0);
            }

            public final void reportError() {
                PreviewImgActivity previewImgActivity = PreviewImgActivity.this;
                PreviewImgActivity.showTip(previewImgActivity, (QMUITopBarLayout) previewImgActivity.findCachedView(R$id.b1), "图片错误");
            }

            @Override
            public Object invoke() {
                reportError();
                return v.a;
            }
        }

        // Both callbacks are created before loading starts; the error callback shows its tip
        // anchored to the top bar.
        loadImage(new OnImageLoaded(), new OnImageError());
        loadBanners((FrameLayout) findCachedView(R$id.a), (FrameLayout) findCachedView(R$id.b));
    }

    /**
     * The map is created lazily on first lookup. A null from findViewById is stored, but get
     * cannot tell it from a miss, so missing views are looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
