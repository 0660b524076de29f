/*
 * Assigns ArticleFragment's rv and flFeed fields from the views with ids rv and fl_feed in the
 * given layout; findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pstpmei.top.cnidl.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    @UiThread
    public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @UiThread
    @Override
    public void unbind() {
    }
}
