/*
 * Opens the lock screen when the screen turns off, using the owning service's settings, logger and
 * lock intent.
 */
package com.valvora.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;

class ScreenOffReceiver extends BroadcastReceiver {

    final LockService service;

    ScreenOffReceiver(LockService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // LockSetting defaults to true, so a missing preference enables the lock page. The page
        // also needs a user whose user_id and user_sid are both non-empty.
        if (service.settings.getBoolean("LockSetting",true))
        {
            User user = ApiClient.getUser();
            if (!TextUtils.isEmpty(user.getUser_id()) && !TextUtils.isEmpty(user.getUser_sid())) {
                service.startActivity(service.lockIntent);
                service.logger.info("用户锁屏了,启动锁屏页面");
            }
        }
    }
}
