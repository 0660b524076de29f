package quavizo.com.woifoir;

import pstpmei.top.cnidl.R;

/**
 * The ids that PreviewImgActivity looks up in activity_preview_img.
 */
public final class R$id {
    public static final int b1 = R.id.topBar;
    public static final int O = R.id.main_iv;
    public static final int a = R.id.bannerView;
    public static final int b = R.id.bannerView2;
}
