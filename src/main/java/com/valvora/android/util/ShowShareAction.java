/*
 * Success callback of the Rx chain in ShareHelper.share. It keeps everything showShare needs,
 * captured when the chain is built, and on each value calls ShareHelper.showShare on the observing
 * thread, which that chain sets to the Android main thread.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.Share;

import rx.functions.Action1;

final class ShowShareAction implements Action1 {
    private final BaseActivity activity;
    private final String platformName;
    private final Share share;
    private final ImageLoader imageLoader;
    private final String iconUrl;
    private final PlatformActionListener listener;

    private ShowShareAction(BaseActivity activity, String platformName, Share share,
                            ImageLoader imageLoader, String iconUrl, PlatformActionListener listener) {
        this.activity = activity;
        this.platformName = platformName;
        this.share = share;
        this.imageLoader = imageLoader;
        this.iconUrl = iconUrl;
        this.listener = listener;
    }

    public static Action1 create(BaseActivity activity, String platformName, Share share,
                             ImageLoader imageLoader, String iconUrl, PlatformActionListener listener) {
        return new ShowShareAction(activity, platformName, share, imageLoader, iconUrl, listener);
    }

    @Override
    public void call(Object value) {
        // The received value, the null emitted by recycleBitmap, is passed on as showShare's last
        // argument.
        ShareHelper.showShare(activity, platformName, share, imageLoader, iconUrl, listener,
                value);
    }
}
