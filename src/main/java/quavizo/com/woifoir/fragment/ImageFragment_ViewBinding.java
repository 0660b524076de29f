/*
 * Looks up the rv and checkList RecyclerViews in the given view and assigns them to
 * ImageFragment's fields; a missing id or a wrong view type throws during binding.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pstpmei.top.cnidl.R;

public class ImageFragment_ViewBinding implements Unbinder {
    @UiThread
    public ImageFragment_ViewBinding(ImageFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
    }

    @UiThread
    @Override
    public void unbind() {
    }
}
