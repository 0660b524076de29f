/*
 * Builds a five-item bottom navigation bar at runtime and swaps the matching tab fragment into the
 * container whenever an item is selected.
 */
package quavizo.com.woifoir;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import quavizo.com.woifoir.fragment.ArticleFragment;
import quavizo.com.woifoir.fragment.EditFragment;
import quavizo.com.woifoir.fragment.HomeFragment;
import quavizo.com.woifoir.fragment.ImageFragment;
import quavizo.com.woifoir.fragment.MineFragment;

import pstpmei.top.cnidl.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Each label's index becomes its menu item id and order, and showTab indexes its fragment
     * array by that id, so both lists must keep the same order.
     */
    private static final String[] TABS = {"首页", "编辑", "壁纸", "文章", "我的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView nav = findViewById(R.id.nav);
        for (int i = 0; i < TABS.length; i++) {
            nav.getMenu().add(Menu.NONE, i, i, TABS[i]);
        }
        nav.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // On recreation the fragment manager restores the shown fragment itself, so tab 0 is added
        // only on a first start.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void showTab(int index) {
        // A new fragment instance is built on every switch, so reselecting a tab starts it afresh.
        Fragment[] tabs = {new HomeFragment(), new EditFragment(), new ImageFragment(), new ArticleFragment(), new MineFragment()};
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tabs[index]).commit();
    }
}
