/*
 * Shows a list of articles below a feed ad. The list is fetched on a worker thread and handed to
 * the adapter on the UI thread. A tap only remembers the chosen entry and calls showAd(); the
 * detail screen opens later from onLazyLoad. That step clears the remembered entry, so each tap
 * opens at most one detail screen.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quavizo.com.woifoir.util.DataRepository;
import quavizo.com.woifoir.activity.DbDetailActivity;
import quavizo.com.woifoir.ad.AdFragment;
import quavizo.com.woifoir.adapter.ArticleAdapter;
import quavizo.com.woifoir.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

import pstpmei.top.cnidl.R;

public class ArticleFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private List<DataModel> dataList = new ArrayList<>();
    private ArticleAdapter articleAdapter;
    /**
     * Holds the tapped item between onItemClick and openSelectedDetail; null means nothing is
     * waiting to open.
     */
    private DataModel selectedModel; // 延迟打开

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(context));

        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        loadDataInBackground();
    }

    @Override
    protected void onLazyLoad() {
        // Posted through rv so the detail opens on a later pass of the UI thread rather than
        // inside the onLazyLoad call itself.
        rv.post(() -> openSelectedDetail());
    }

    // 点击条目
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = articleAdapter.getItem(position);
        showAd();
    }

    // 打开已选中的详情
    private void openSelectedDetail() {
        if (selectedModel != null) {
            DbDetailActivity.start(activity, selectedModel);
        }
        selectedModel = null;
    }

    // ====== 异步加载数据 ======
    private void refreshAdapter() {
        articleAdapter.setList(dataList);
    }

    private void loadData() {
        // Runs on the worker thread and replaces dataList rather than changing it; the adapter
        // gets the list only through runOnUiThread, because views may only be touched on the UI
        // thread.
        dataList = DataRepository.getArticles();
        activity.runOnUiThread(this::refreshAdapter);
    }

    private void loadDataInBackground() {
        new Thread(this::loadData).start();
    }
}
