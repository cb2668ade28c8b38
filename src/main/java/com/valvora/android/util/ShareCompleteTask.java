/*
 * Runnable that carries a completed share from ShareListener.onComplete to
 * MZApplication.mainHandler; when it runs it calls ShareListener.notifyComplete, which dismisses
 * the activity's progress and then hands the platform, action and result map to the caller's
 * listener.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.activities.BaseActivity;

import java.util.HashMap;

final class ShareCompleteTask implements Runnable {
    private final BaseActivity activity;
    private final PlatformActionListener listener;
    private final Platform platform;
    private final int action;
    /**
     * The result map received from ShareSDK, handed on as the same reference.
     */
    private final HashMap result;

    private ShareCompleteTask(BaseActivity activity, PlatformActionListener listener,
                              Platform platform, int action, HashMap result) {
        this.activity = activity;
        this.listener = listener;
        this.platform = platform;
        this.action = action;
        this.result = result;
    }

    public static Runnable create(BaseActivity activity, PlatformActionListener listener,
                                  Platform platform, int action, HashMap result) {
        return new ShareCompleteTask(activity, listener, platform, action, result);
    }

    @Override
    public void run() {
        ShareListener.notifyComplete(activity, listener, platform, action, result);
    }
}
