package quavizo.com.woifoir.activity;

import pstpmei.top.cnidl.R;

/**
 * The app's ICP filing, shown as DbDetailActivity shows an article.
 */
public class IcpActivity extends DbDetailActivity {
    @Override
    protected void initView() {
        getIntent().putExtra("title", "ICP备案").putExtra("content", getString(R.string.icp));
        super.initView();
    }
}
