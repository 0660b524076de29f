/*
 * Inflates each tab's layout, binds its views with ButterKnife, then calls initViews, and defers
 * data loading to onLazyLoad on first resume.
 */
package quavizo.com.woifoir.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adstub.Ads;
import butterknife.ButterKnife;

/**
 * Base of the five tabs. onLazyLoad() runs when the tab first shows and each time an ad opened by
 * showAd() closes.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    /**
     * Set on the first resume and held by the fragment instance, so a newly created instance, as
     * MainActivity makes on each switch, loads again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // context and activity are assigned before initViews so that subclasses can use them
        // there.
        context = getContext();
        activity = getActivity();
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    protected void showAd() {
        Ads.showInterstitial(this::onLazyLoad);
    }

    /**
     * Banner ads fill the given container directly.
     */
    protected void showFeedAd(FrameLayout container) {
        Ads.showBanner(container);
    }
}
