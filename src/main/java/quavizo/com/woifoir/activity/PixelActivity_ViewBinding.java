/*
 * Binds the pixel screen's views to PixelActivity fields when constructed and wires three
 * clickable views to the activity's single onClick handler. Each lookup goes through butterknife
 * Utils, so a missing or wrongly typed view fails at construction, with the quoted field
 * description in the error message.
 */
package quavizo.com.woifoir.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pstpmei.top.cnidl.R;

public class PixelActivity_ViewBinding implements Unbinder {
    @UiThread
    public PixelActivity_ViewBinding(final PixelActivity activity, View view) {
        // Required lookups throw instead of returning null, so every field assigned here is
        // non-null once the constructor returns.
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The view is fetched once as a plain View so that the same reference can be cast into the
        // field and also given the click listener.
        View main_iv = Utils.findRequiredView(view, R.id.main_iv, "field 'mainIv' and method 'onClick'");
        activity.mainIv = Utils.castView(main_iv, R.id.main_iv, "field 'mainIv'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding to doClick, so a
        // quick double tap reaches onClick once.
        main_iv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
        activity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        activity.seekBar = Utils.findRequiredViewAsType(view, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        activity.seekBarText = Utils.findRequiredViewAsType(view, R.id.seek_bar_text, "field 'seekBarText'", TextView.class);
        View choice = Utils.findRequiredView(view, R.id.choice, "field 'choice' and method 'onClick'");
        activity.choice = Utils.castView(choice, R.id.choice, "field 'choice'", QMUIRadiusImageView.class);
        choice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
        // This view gets no field, only the listener; onClick receives the clicked view and must
        // tell main_iv, choice and change apart by id.
        Utils.findRequiredView(view, R.id.change, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
    }
}
