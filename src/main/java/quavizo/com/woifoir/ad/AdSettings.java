/*
 * Stores whether notices are on in the private "settings" preferences, reached through App's
 * instance, and reports on until the first write.
 */
package quavizo.com.woifoir.ad;

import android.content.Context;
import android.content.SharedPreferences;

import quavizo.com.woifoir.App;

public final class AdSettings {
    private static final String KEY = "notice_enabled";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isNoticeEnabled() {
        return prefs().getBoolean(KEY, true);
    }

    public static void setNoticeEnabled(boolean enabled) {
        // apply() updates memory at once and writes to disk later, so a read right after sees the
        // new value.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
