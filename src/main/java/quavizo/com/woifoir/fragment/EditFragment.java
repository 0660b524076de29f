/*
 * Offers a grid of image-editing tools and three shortcut buttons, and each choice becomes an
 * integer request code. A click stores that code in requestCode and calls showAd(). onLazyLoad
 * then launches the image picker with the code attached, and onPickerResult reads the code back to
 * pick which editor opens with the chosen path. The picker launcher is registered in onAttach, so
 * it exists before onLazyLoad uses it.
 */
package quavizo.com.woifoir.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import quavizo.com.woifoir.util.BitmapHolder;
import quavizo.com.woifoir.util.BitmapUtils;
import quavizo.com.woifoir.activity.MattingActivity;
import quavizo.com.woifoir.activity.PixelActivity;
import quavizo.com.woifoir.activity.PsActivity;
import quavizo.com.woifoir.activity.PsAdjustActivity;
import quavizo.com.woifoir.activity.PsFilterActivity;
import quavizo.com.woifoir.activity.PsGraffitiActivity;
import quavizo.com.woifoir.activity.PsLightActivity;
import quavizo.com.woifoir.activity.PsMosaicActivity;
import quavizo.com.woifoir.activity.PsStickerActivity;
import quavizo.com.woifoir.activity.PsTxtActivity;
import quavizo.com.woifoir.ad.AdFragment;
import quavizo.com.woifoir.adapter.EditFunAdapter;
import quavizo.com.woifoir.decoration.GridSpaceItemDecoration;

import java.util.Arrays;

import pstpmei.top.cnidl.R;

public class EditFragment extends AdFragment {

    /**
     * Shared by the click handlers, onLazyLoad and onPickerResult; -1 means no choice is pending,
     * and any other value is looked up among the case labels of onPickerResult.
     */
    private int requestCode = -1;

    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib3)
    ImageView qib3;

    private EditFunAdapter funAdapter;

    /**
     * Six icons, so grid taps give positions 0 to 5; each position goes straight into requestCode
     * and selects the same-numbered case in onPickerResult.
     */
    private Integer[] funIcons = new Integer[]{
            R.mipmap.dz1_4,
            R.mipmap.dz1_5,
            R.mipmap.dz1_6,
            R.mipmap.dz1_7,
            R.mipmap.dz1_8,
            R.mipmap.dz1_9
    };

    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        funList.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns, matching the GridLayoutManager; both spacing values are converted from dp
        // to pixels for the current screen density.
        funList.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 20), QMUIDisplayHelper.dp2px(activity, 56)));

        funAdapter = new EditFunAdapter(Arrays.asList(funIcons));
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener((adapter, view, position) -> onFunctionItemClick(adapter, view, position));
    }

    // 条目点击
    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        requestCode = position;
        showAd();
    }

    @Override
    protected void onLazyLoad() {
        // Only a pending choice launches the picker, and -1 does nothing. The code rides along in
        // the parameter and comes back through result.getRequestCode().
        if (requestCode != -1) {
            MediaPickerParameter parameter = new MediaPickerParameter()
                    .image()
                    .requestCode(requestCode);
            pickerLauncher.launch(parameter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // AndroidX requires result launchers to be registered during fragment initialization,
        // before the fragment is started; onAttach meets that rule, and the callback forwards to
        // onPickerResult.
        pickerLauncher = registerForActivityResult(new MediaPickerContract(), result -> onPickerResult(result));
    }

    // ====== 图片选择 ======
    private void onPickerResult(MediaPickerResult result) {
        // A cancelled picker returns here before the reset at the end, so the stored requestCode
        // is left as it was.
        if (!result.isPicker()) {
            return;
        }

        switch (result.getRequestCode()) {
            case 0: {
                // Case 0 hands the image over through the static BitmapHolder.bitmap instead of an
                // extra, built at half the screen size (e.g. 540 by 1170 on a 1080 by 2340
                // screen), then starts MattingActivity with no arguments.
                BitmapHolder.bitmap = BitmapUtils.createBitmap(result.getFirstPath(), QMUIDisplayHelper.getScreenWidth(activity) / 2, QMUIDisplayHelper.getScreenHeight(activity) / 2);
                startActivity(new Intent(context, MattingActivity.class));
                break;
            }
            case 1: {
                PsMosaicActivity.Companion.start(activity, result.getFirstPath());
                break;
            }
            case 2: {
                PsLightActivity.Companion.start(activity, result.getFirstPath());
                break;
            }
            case 3: {
                PsAdjustActivity.Companion.start(activity, result.getFirstPath());
                break;
            }
            case 4: {
                PsGraffitiActivity.Companion.start(activity, result.getFirstPath(), 0);
                break;
            }
            case 5: {
                PsStickerActivity.Companion.start(activity, result.getFirstPath(), 0);
                break;
            }
            case 6: {
                PsFilterActivity.Companion.start(activity, result.getFirstPath(), 0);
                break;
            }
            case 7: {
                PixelActivity.start(activity, result.getFirstPath());
                break;
            }
            case 8: {
                PsActivity.Companion.start(activity, result.getFirstPath());
                break;
            }
            case 10: {
                PsTxtActivity.Companion.start(activity, result.getFirstPath(), 0);
                break;
            }
        }
        // Clears the pending choice after every successful pick, including codes that match no
        // case and so open nothing.
        requestCode = -1;
    }

    /**
     * The buttons reuse the picker flow with fixed codes: qib1 gives 6 (PsFilterActivity), qib2
     * gives 7 (PixelActivity), qib3 gives 8 (PsActivity).
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                requestCode = 6;
                break;
            case R.id.qib2:
                requestCode = 7;
                break;
            case R.id.qib3:
                requestCode = 8;
                break;
        }
        showAd();
    }
}
