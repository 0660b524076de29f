/*
 * Binds EditFragment's four view fields and routes clicks on qib1, qib2 and qib3 to its onClick.
 * Each button is looked up once as a plain View, cast into its field, then given a
 * DebouncingOnClickListener. That listener suppresses repeated clicks in quick succession, so a
 * fast double tap calls onClick once. Every lookup throws if the id is absent or the view has the
 * wrong type.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import pstpmei.top.cnidl.R;

public class EditFragment_ViewBinding implements Unbinder {
    @UiThread
    public EditFragment_ViewBinding(final EditFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.funList = Utils.findRequiredViewAsType(source, R.id.funList, "field 'funList'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        // The cast type must match the field's declared type, here ImageView rather than
        // QMUIAlphaImageButton, or binding throws.
        target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
    }
}
