package adstub;

import android.widget.FrameLayout;

/**
 * Stand-in for the ad network (none is named): shows no ad, and reports a full-screen ad closed at
 * once.
 */
public final class Ads {
    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public static void showBanner(FrameLayout container) {
        container.removeAllViews();
    }
}
