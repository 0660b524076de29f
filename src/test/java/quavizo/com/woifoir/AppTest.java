/*
 * Robolectric tests drive the app through its screens: each bottom item shows its fragment, the
 * wallpaper tab filters by category and opens a viewer, the article tab opens a detail page, and
 * the mine tab's notice switch, feedback panel and links behave. Several expectations depend on
 * the contents of the bundled data.db.
 */
package quavizo.com.woifoir;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import quavizo.com.woifoir.ad.AdSettings;
import quavizo.com.woifoir.adapter.ImageAdapter;
import quavizo.com.woifoir.entity.DataModel;
import quavizo.com.woifoir.util.BitmapUtils;

import pstpmei.top.cnidl.R;

/** The start and the wallpaper, article and mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherShowsEachOfTheFiveTabs() throws Exception {
        // The launch intent is looked up by the application id, which differs from the Java
        // package.
        FragmentActivity main = Robo.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("pstpmei.top.cnidl"));
        String[] tabs = {"HomeFragment", "EditFragment", "ImageFragment", "ArticleFragment", "MineFragment"};
        for (int i = 0; i < tabs.length; i++) {
            ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(i);
            Robo.idle();
            // The container must then hold the fragment at that index in showTab's order.
            assertEquals(tabs[i], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        }
    }

    @Test
    public void wallpaperGridShowsTheChosenCategoryAndTheViewerTheTappedPicture() throws Exception {
        View tab = Robo.tab(2).requireView();
        ViewGroup grid = tab.findViewById(R.id.rv);
        ImageAdapter pictures = (ImageAdapter) ((androidx.recyclerview.widget.RecyclerView) grid).getAdapter();
        // The expected count and first title come from data.db, and loading is waited for rather
        // than assumed to finish at once.
        Robo.waitFor(() -> pictures.getItemCount() == 120 && pictures.getItem(0).title.equals("动漫10"));

        // The fourth checklist entry must select the category whose titles all start with 风景,
        // checked over every loaded item.
        Robo.click(((ViewGroup) tab.findViewById(R.id.checkList)).getChildAt(3));
        Robo.waitFor(() -> pictures.getItem(0).title.startsWith("风景"));
        assertEquals(120, pictures.getItemCount());
        for (DataModel picture : pictures.getData()) {
            assertTrue(picture.title.startsWith("风景"));
        }

        Robo.click(grid.getChildAt(1));
        Dialog viewer = ShadowDialog.getLatestDialog();
        View shown = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        // The viewer must show the tapped second item's asset, compared at pixel (5, 5).
        assertEquals(BitmapUtils.fromAsset(tab.getContext(), pictures.getItem(1).content).getPixel(5, 5), Robo.colour(shown));
        Robo.click(shown);
        assertFalse(viewer.isShowing());
    }

    @Test
    public void articleListOpensTheTappedArticle() throws Exception {
        FragmentActivity main = Robo.tab(3).requireActivity();
        ViewGroup list = main.findViewById(R.id.rv);
        // Three article rows are expected from data.db.
        Robo.waitFor(() -> list.getChildCount() == 3);
        assertNotNull(Robo.find(list, "像素画入门"));

        Robo.click(Robo.find(list, "拍出好照片"));
        // The tap must start an activity; it is opened from the recorded intent, and its text view
        // must show the article body.
        Activity article = Robo.open(shadowOf(main).getNextStartedActivity());
        assertNotNull(Robo.find(article.findViewById(R.id.text), "光线柔和时拍照，主体放在画面三分之一处，背景尽量简洁。"));
    }

    @Test
    public void adSwitchFlipsItsPictureAndKeepsTheChoice() {
        View mine = Robo.tab(4).requireView();
        // The switch's state is read from its drawn colour rather than from any field.
        int on = Robo.colour(mine.findViewById(R.id.qib_user_notice));
        Robo.click(mine.findViewById(R.id.qib_user_notice));
        assertFalse(AdSettings.isNoticeEnabled());
        int off = Robo.colour(mine.findViewById(R.id.qib_user_notice));
        assertNotEquals(on, off);
        // Reopening the tab must show the off picture again, so the choice survives beyond the
        // view.
        assertEquals(off, Robo.colour(Robo.tab(4).requireView().findViewById(R.id.qib_user_notice)));
    }

    @Test
    public void feedbackRefusesBlankTextAndThanksForText() {
        View mine = Robo.tab(4).requireView();
        View panel = mine.findViewById(R.id.clAdvice);
        Robo.click(mine.findViewById(R.id.qib_advice));
        assertTrue(panel.isShown());

        // Submitting with no text must raise the refusal dialog instead of the thanks.
        Robo.click(mine.findViewById(R.id.qib_submit));
        assertNotNull(Robo.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请多写几个字呗~"));

        EditText text = mine.findViewById(R.id.etDes);
        text.setText("很好用");
        Robo.click(mine.findViewById(R.id.qib_submit));
        View thanks = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Robo.find(thanks, "您的反馈已经提交，我们会尽快查看，谢谢您的反馈！"));
        // Confirming the thanks must clear the text and hide the panel.
        Robo.click(Robo.find(thanks, "确定"));
        assertEquals("", text.getText().toString());
        assertFalse(panel.isShown());
    }

    @Test
    public void linksOpenThePrivacyPolicyTheUserAgreementAndTheIcpPage() {
        FragmentActivity main = Robo.tab(4).requireActivity();
        Robo.click(main.findViewById(R.id.qib_private));
        Intent privacy = shadowOf(main).getNextStartedActivity();
        // The second click comes before the first intent is checked; getNextStartedActivity pops
        // intents in start order, so privacy is type 0 and the user agreement type 1.
        Robo.click(main.findViewById(R.id.qib_user));
        assertTrue(privacy.getComponent().getClassName().endsWith(".PrivacyActivity"));
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        Robo.click(main.findViewById(R.id.tv_icp));
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith(".IcpActivity"));
    }
}
