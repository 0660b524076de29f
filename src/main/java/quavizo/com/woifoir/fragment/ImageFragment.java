/*
 * Image gallery with a row of category tabs above a four-column grid. Picking a tab stores a
 * category string and reloads the list on a new thread. fetchImages takes a slice of the
 * repository list and posts it to the adapter on the UI thread. Tapping an image stores its
 * content as previewUrl and calls showAd(); onLazyLoad then opens the full-screen preview once and
 * clears the url.
 */
package quavizo.com.woifoir.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import quavizo.com.woifoir.util.DataRepository;
import quavizo.com.woifoir.ad.AdFragment;
import quavizo.com.woifoir.adapter.CheckAdapter;
import quavizo.com.woifoir.adapter.ImageAdapter;
import quavizo.com.woifoir.decoration.GridSpaceItemDecoration;
import quavizo.com.woifoir.entity.DataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pstpmei.top.cnidl.R;

public class ImageFragment extends AdFragment {

    private String previewUrl;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.checkList)
    RecyclerView checkList;

    private CheckAdapter categoryAdapter;
    private ImageAdapter imageAdapter;

    /**
     * Category name passed to DataRepository.getImages; onCategoryClick sets it by tab position
     * from its own literals, not from the categories array.
     */
    private String currentCategory = "动漫";
    private String[] categories = {"热门", "炫酷", "科幻", "风景", "游戏"};
    private List<DataModel> imageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        // Five columns, so all five category tabs fit in one row.
        checkList.setLayoutManager(new GridLayoutManager(context, 5));

        categoryAdapter = new CheckAdapter(Arrays.asList(categories));
        checkList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));

        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        rv.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)));

        imageAdapter = new ImageAdapter();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));

        loadImagesInBackground();
    }

    // 点击图片条目
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        previewUrl = imageAdapter.getItem(position).content;
        showAd();
    }

    // 分类条目点击
    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        categoryAdapter.setCheckPosition(position);

        // Positions 0 to 4 map to category names; the switch has no default, so any other position
        // keeps the previous category and reloads it.
        switch (position) {
            case 0:
                currentCategory = "动漫";
                break;
            case 1:
                currentCategory = "炫酷";
                break;
            case 2:
                currentCategory = "科幻";
                break;
            case 3:
                currentCategory = "风景";
                break;
            case 4:
                currentCategory = "游戏";
                break;
        }

        loadImagesInBackground();
    }

    @Override
    protected void onLazyLoad() {
        rv.post(()->openImagePreview());
    }

    // 打开图片预览
    private void openImagePreview() {
        // previewUrl is null when no image was tapped, so onLazyLoad alone opens nothing, and the
        // reset afterwards stops one tap from opening the preview twice.
        if (previewUrl != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(previewUrl);
            preview.M(true);
            preview.N(true);
            preview.start();
        }
        previewUrl = null;
    }

    // ====== 图片加载 ======
    private void refreshImageAdapter() {
        imageAdapter.setList(imageList);
    }

    /**
     * synchronized makes overlapping reloads, e.g. quick tab switches, run one after another, so
     * only one thread at a time assigns imageList. subList(10, 130) keeps indices 10 through 129,
     * which is 120 images, and throws IndexOutOfBoundsException if the repository list has fewer
     * than 130 entries.
     */
    private synchronized void fetchImages() {
        imageList = DataRepository.getImages(currentCategory).subList(10, 130);
        activity.runOnUiThread(this::refreshImageAdapter);
    }

    private void loadImagesInBackground() {
        new Thread(this::fetchImages).start();
    }
}
