/*
 * Home screen with a feed ad and two buttons whose actions wait behind an ad. onClick saves the
 * button id in pendingViewId and calls showAd(). onLazyLoad posts handlePendingClick, which opens
 * the camera screen or launches the media picker, and a picked file is opened in PixelActivity.
 */
package quavizo.com.woifoir.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.doris.media.picker.model.MediaPickerParameter;
import com.doris.media.picker.result.MediaPickerResult;
import com.doris.media.picker.result.contract.MediaPickerContract;

import quavizo.com.woifoir.activity.CameraActivity;
import quavizo.com.woifoir.activity.PixelActivity;
import quavizo.com.woifoir.ad.AdFragment;

import pstpmei.top.cnidl.R;

public class HomeFragment extends AdFragment {

    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    /**
     * Id of the button waiting to act, with -1 for none; the camera case clears it at once, the
     * picker case only when an image is actually picked.
     */
    private int pendingViewId = -1;

    private int pickerRequestCode = -1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
    }

    // 执行广告前记下的点击
    private void handlePendingClick() {
        if (pendingViewId == -1) {
            return;
        }

        switch (pendingViewId) {
            case R.id.qib_camera:
                startActivity(new Intent(context, CameraActivity.class));
                pendingViewId = -1;
                break;

            case R.id.qib1:
                MediaPickerParameter pickerParameter = new MediaPickerParameter()
                        .requestCode(pickerRequestCode);
                // pendingViewId stays qib1 until a pick succeeds, so after a cancelled picker the
                // next onLazyLoad launches the picker again.
                pickerLauncher.launch(pickerParameter);
                break;
        }
    }

    // 选图结果
    private void onPickerResult(MediaPickerResult result) {
        if (result.isPicker()) {
            PixelActivity.start(activity, result.getFirstPath());
            pendingViewId = -1;
        }
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(() -> handlePendingClick());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Registered in onAttach because AndroidX requires result launchers to be registered
        // during fragment initialization, before the fragment starts.
        pickerLauncher = registerForActivityResult(
                new MediaPickerContract(),
                result -> onPickerResult(result)
        );
    }

    @OnClick({R.id.qib_camera, R.id.qib1})
    public void onClick(View view) {
        pendingViewId = view.getId();
        showAd();
    }
}
