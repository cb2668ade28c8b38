/*
 * Runnable that carries a share cancellation from ShareListener.onCancel to
 * MZApplication.mainHandler; when it runs it calls ShareListener.notifyCancel, which dismisses the
 * activity's progress and then informs the caller's listener with the same platform and action.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.activities.BaseActivity;

final class ShareCancelTask implements Runnable {
    private final BaseActivity activity;
    private final PlatformActionListener listener;
    private final Platform platform;
    /**
     * The ShareSDK action code, passed through unchanged.
     */
    private final int action;

    private ShareCancelTask(BaseActivity activity, PlatformActionListener listener,
                            Platform platform, int action) {
        this.activity = activity;
        this.listener = listener;
        this.platform = platform;
        this.action = action;
    }

    public static Runnable create(BaseActivity activity, PlatformActionListener listener,
                                  Platform platform, int action) {
        return new ShareCancelTask(activity, listener, platform, action);
    }

    @Override
    public void run() {
        ShareListener.notifyCancel(activity, listener, platform, action);
    }
}
