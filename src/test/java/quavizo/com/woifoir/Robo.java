/*
 * Helpers shared by the picture and privacy tests: open the main screen at a tab, start any screen
 * from an intent, tap views, write one-colour PNGs into the app's cache, and read back the colour
 * an image view shows. Robolectric runs posted main-thread work only when the main looper is
 * idled, so click, tab and waitFor idle it after acting. waitFor also sleeps, so that work on
 * other threads, such as a network reply, has time to post back.
 */
package quavizo.com.woifoir;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import pstpmei.top.cnidl.R;

/** Test helpers: the app's screens as a user reaches them, and waiting for its background work. */
public final class Robo {
    /**
     * Runs the main-thread tasks that are due now, such as activity starts queued by a click.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart, about five seconds in all. The final assert turns a
        // timeout into a failure instead of a hang.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void click(View view) {
        // performClick runs the listener, and the idle that follows lets any activity it started
        // or work it posted happen.
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(int index) {
        // Each call builds and sets up a new MainActivity, so tabs from separate calls never share
        // a screen.
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav)).setSelectedItemId(index);
        idle();
        // The cast to the caller's fragment type is unchecked; a wrong type fails where the caller
        // uses it.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Starts the screen that the intent names; FileProvider's roots are those of this test's folders. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // sCache is a static map of path roots per authority. Without clearing it, roots built for
        // an earlier test's folders would still be used when the app builds a content uri.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The screen's class is loaded by the component name in the intent, then created, started
        // and resumed with that intent.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /**
     * Writes a 40x30 PNG filled with colour, replacing any earlier file of that name in the cache.
     */
    public static File picture(String name, int colour) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static int colour(View view) {
        // Requires an ImageView holding a BitmapDrawable; anything else throws ClassCastException.
        // For a 40x30 picture the sample is at (20,15).
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** The view under root that shows text, or null. */
    public static View find(View root, String text) {
        // Depth-first search: a view's own text is checked before its children, and the first
        // exact match in child order wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        View found = null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }
}
