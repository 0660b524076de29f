/*
 * Reads the channel string resource through App's instance.
 */
package quavizo.com.woifoir.entity;

import quavizo.com.woifoir.App;

import pstpmei.top.cnidl.R;

public final class ChannelIdConfig {
    public static String getValue() {
        return App.getInstance().getString(R.string.channel);
    }
}
