package quavizo.com.woifoir.activity;

import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import quavizo.com.woifoir.base.BaseActivity;

import pstpmei.top.cnidl.R;

public class IcpActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("ICP备案");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.text)).setText(R.string.icp);
    }
}
