/*
 * Settings screen with links to the ICP and privacy pages, a switch for personalized ads and a
 * feedback form that slides in. Every click goes through viewClick, which switches on the view id.
 * The ad switch reads and writes the flag behind AdSettings.isNoticeEnabled, so the icon set in
 * initViews and the one set on toggle both follow that stored flag. The feedback panel clAdvice
 * slides up on qib_advice and slides down on close or after a confirmed submit, and etDes is
 * cleared each time.
 */
package quavizo.com.woifoir.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import quavizo.com.woifoir.activity.IcpActivity;
import quavizo.com.woifoir.activity.PrivacyActivity;
import quavizo.com.woifoir.ad.AdFragment;
import quavizo.com.woifoir.ad.AdSettings;

import pstpmei.top.cnidl.R;

public class MineFragment extends AdFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.clAdvice)
    ConstraintLayout clAdvice;
    @BindView(R.id.etDes)
    EditText etDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);

        // Sets the icon from the stored flag so the switch opens in its saved state.
        qib_user_notice.setImageResource(AdSettings.isNoticeEnabled()
                ? R.mipmap.icon_set_notice_open
                : R.mipmap.icon_set_notice_close);
    }

    @OnClick({
            R.id.tv_icp,
            R.id.qib_advice,
            R.id.qib_close,
            R.id.qib_submit,
            R.id.qib_user_notice,
            R.id.qib_user,
            R.id.qib_private
    })
    public void viewClick(View view) {

        switch (view.getId()) {

            case R.id.tv_icp:
                startActivity(new Intent(context, IcpActivity.class));
                break;

            case R.id.qib_advice:
                showWithAnimation(clAdvice);
                break;

            case R.id.qib_close:
                etDes.setText("");
                hideWithAnimation(clAdvice);
                break;

            case R.id.qib_private:
                // The privacy and user buttons both open PrivacyActivity and differ only in the
                // argument, 0 for qib_private and 1 for qib_user.
                PrivacyActivity.start(activity, 0);
                break;

            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;

            case R.id.qib_user_notice: {
                // Flips the stored flag and updates icon and toast in the same branch, so the icon
                // matches the value just written.
                if (AdSettings.isNoticeEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSettings.setNoticeEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSettings.setNoticeEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.qib_submit: {
                // Because of trim, input made only of spaces or newlines counts as empty and gets
                // the prompt dialog; the form stays open with its text.
                if (etDes.getText().toString().trim().isEmpty()) {
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setMessage("请多写几个字呗~")
                            .addAction("确定", (dialog, position) -> dialog.dismiss())
                            .show();
                } else {
                    // The form is hidden and cleared only when the user confirms this dialog, in
                    // onFeedbackConfirm.
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！")
                            .addAction("确定", (dialog, position) -> onFeedbackConfirm(dialog, position))
                            .show();
                }
                break;
            }
        }
    }

    private void onFeedbackConfirm(QMUIDialog dialog, int position) {
        hideWithAnimation(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    // 从下往上滑入显示
    private void showWithAnimation(final View view) {
        // Slides the view up over 500 ms, and the listener sets it VISIBLE once the animation
        // ends.
        QMUIViewHelper.slideIn(view, 500, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    // 从上往下滑出隐藏
    private void hideWithAnimation(final View view) {
        // Slides the view down over 200 ms; the listener's callbacks are empty, so nothing in this
        // class changes the view's visibility after the slide.
        QMUIViewHelper.slideOut(view, 200, new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }
}
