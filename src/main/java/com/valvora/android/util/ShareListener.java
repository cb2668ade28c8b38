/*
 * ShareSDK callback installed by ShareHelper.showShare. Each of the three outcomes is wrapped in a
 * task and posted to MZApplication.mainHandler, so the progress dismissal and the caller's
 * listener run on that handler's thread rather than on the thread ShareSDK calls back on; the
 * static notify methods are what those tasks run. After posting, the ShareWaiter passed in as
 * subscriber is unregistered from the event bus, which happens before the posted task executes.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.MZApplication;
import com.valvora.android.activities.BaseActivity;

import java.util.HashMap;

final class ShareListener implements PlatformActionListener {
    final BaseActivity activity;
    final PlatformActionListener listener;
    /**
     * The ShareWaiter registered in showShare, kept as Object because it is only passed to
     * EventBusHelper.unregister.
     */
    final Object subscriber;

    ShareListener(BaseActivity activity, PlatformActionListener listener, Object subscriber) {
        this.activity = activity;
        this.listener = listener;
        this.subscriber = subscriber;
    }

    static void notifyCancel(BaseActivity activity, PlatformActionListener listener,
                             Platform platform, int action) {
        activity.dismissProgress();
        listener.onCancel(platform, action);
    }

    static void notifyComplete(BaseActivity activity, PlatformActionListener listener,
                               Platform platform, int action, HashMap<String, Object> hashMap) {
        activity.dismissProgress();
        listener.onComplete(platform, action, hashMap);
    }

    static void notifyError(BaseActivity activity, PlatformActionListener listener,
                            Platform platform, int action, Throwable error) {
        activity.dismissProgress();
        listener.onError(platform, action, error);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        MZApplication.mainHandler.post(ShareCancelTask.create(activity, listener, platform, action));
        EventBusHelper.unregister(subscriber);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        MZApplication.mainHandler.post(ShareCompleteTask.create(activity, listener, platform, action, hashMap));
        EventBusHelper.unregister(subscriber);
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        MZApplication.mainHandler.post(ShareErrorTask.create(activity, listener, platform, action,
                error));
        EventBusHelper.unregister(subscriber);
    }
}
