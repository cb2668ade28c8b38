/*
 * Event-bus subscriber that dismisses the activity's progress when an AuthorizeCancelEvent arrives
 * and then unregisters itself through EventBusHelper.
 */
package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.sdkextras.sharesdk.AuthorizeCancelEvent;

import org.greenrobot.eventbus.Subscribe;

final class ShareWaiter {
    final BaseActivity activity;

    ShareWaiter(BaseActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onEvent(AuthorizeCancelEvent event) {
        activity.dismissProgress();
        EventBusHelper.unregister(this);
    }
}
