package com.valvora.android.util;

import cn.sharesdk.framework.PlatformActionListener;

import com.c.a.b.g_2;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.Share;

import e.c.b_2;

/**
 * Captures all share arguments at creation so the success branch can open the share later.
 */
final class ShowShareAction implements b_2 {
    private final BaseActivity activity;
    private final String platformName;
    private final Share share;
    private final g_2 imageLoader;
    private final String iconUrl;
    private final PlatformActionListener listener;

    private ShowShareAction(BaseActivity activity, String platformName, Share share,
                            g_2 imageLoader, String iconUrl, PlatformActionListener listener) {
        this.activity = activity;
        this.platformName = platformName;
        this.share = share;
        this.imageLoader = imageLoader;
        this.iconUrl = iconUrl;
        this.listener = listener;
    }

    public static b_2 create(BaseActivity activity, String platformName, Share share,
                             g_2 imageLoader, String iconUrl, PlatformActionListener listener) {
        return new ShowShareAction(activity, platformName, share, imageLoader, iconUrl, listener);
    }

    @Override
    public void call(Object value) {
        // The incoming value is passed as the subscriber argument; showShare registers its own
        // ShareWaiter rather than using it.
        ShareHelper.showShare(activity, platformName, share, imageLoader, iconUrl, listener,
                value);
    }
}
