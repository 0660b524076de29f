/*
 * Shows a text page whose title and body arrive as intent extras, filled in from a DataModel by
 * start().
 */
package quavizo.com.woifoir.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import quavizo.com.woifoir.base.BaseActivity;
import quavizo.com.woifoir.entity.DataModel;

import pstpmei.top.cnidl.R;

public class DbDetailActivity extends BaseActivity {
    /**
     * The extras are read back by name in initView, so the keys "title" and "content" must match
     * there and in IcpActivity, which sets them itself before calling initView.
     */
    public static void start(Activity activity, DataModel model) {
        activity.startActivity(new Intent(activity, DbDetailActivity.class)
                .putExtra("title", model.title)
                .putExtra("content", model.content));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("content"));
    }
}
