/*
 * Binds MineFragment's views: four fields are looked up by id and type, and seven views send their
 * clicks to target.viewClick through debouncing listeners.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pstpmei.top.cnidl.R;

public class MineFragment_ViewBinding implements Unbinder {
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has another type, so layout mismatches surface at bind time.
        target.qib_user_notice = Utils.findRequiredViewAsType(source, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.clAdvice = Utils.findRequiredViewAsType(source, R.id.clAdvice, "field 'clAdvice'", ConstraintLayout.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.etDes, "field 'etDes'", EditText.class);
        int[] clickIds = {R.id.tv_icp, R.id.qib_advice, R.id.qib_close, R.id.qib_submit, R.id.qib_user_notice, R.id.qib_user, R.id.qib_private};
        for (int id : clickIds) {
            // qib_user_notice is both a bound field and a click source; the debouncing listener
            // drops a click that follows another too closely.
            Utils.findRequiredView(source, id, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.viewClick(v);
                }
            });
        }
    }

    @UiThread
    @Override
    public void unbind() {
    }
}
