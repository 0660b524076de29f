package quavizo.com.woifoir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pstpmei.top.cnidl.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsEachOfTheFiveTabs() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("pstpmei.top.cnidl");
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(start, launch).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav);
        String[] tabs = {"HomeFragment", "EditFragment", "ImageFragment", "ArticleFragment", "MineFragment"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        }
    }
}
