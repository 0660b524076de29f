/*
 * Gives activities one creation order, setting the layout from getLayoutId, binding views with
 * ButterKnife and then calling initView, plus a loading tip dialog.
 */
package quavizo.com.woifoir.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Must follow setContentView and precede initView, so bound fields exist when initView
        // runs.
        ButterKnife.bind(this);
        initView();
    }

    protected void showLoading(String tip) {
        // Each call builds a new dialog and replaces the reference, so hideLoading dismisses only
        // the latest one.
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }
}
