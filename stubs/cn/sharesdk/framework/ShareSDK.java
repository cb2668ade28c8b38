package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's entry class (Mob ShareSDK 2.x, served by no registry). Sharing goes to
 * outside platforms, so nothing is set up here; platforms are known by name only.
 */
public class ShareSDK {

    /**
     * Does nothing here, unlike ShareSDK, which initializes itself.
     */
    public static void initSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
