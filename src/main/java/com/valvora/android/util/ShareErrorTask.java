/*
 * Runnable that carries a share failure from ShareListener.onError to MZApplication.mainHandler;
 * when it runs it calls ShareListener.notifyError, which dismisses the activity's progress and
 * then passes the platform, action and error to the caller's listener.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.activities.BaseActivity;

final class ShareErrorTask implements Runnable {
    private final BaseActivity activity;
    private final PlatformActionListener listener;
    private final Platform platform;
    private final int action;
    /**
     * The error reported by ShareSDK, forwarded as received.
     */
    private final Throwable error;

    private ShareErrorTask(BaseActivity activity, PlatformActionListener listener,
                           Platform platform, int action, Throwable error) {
        this.activity = activity;
        this.listener = listener;
        this.platform = platform;
        this.action = action;
        this.error = error;
    }

    public static Runnable create(BaseActivity activity, PlatformActionListener listener,
                                  Platform platform, int action, Throwable error) {
        return new ShareErrorTask(activity, listener, platform, action, error);
    }

    @Override
    public void run() {
        ShareListener.notifyError(activity, listener, platform, action, error);
    }
}
