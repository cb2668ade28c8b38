/*
 * Starts LockService and logs that it did so each time this receiver gets a broadcast. The
 * intent's action is never checked, so any broadcast routed here will start the service.
 */
package com.valvora.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvora.android.services.LockService;
import com.valvora.android.util.Logger;

public class BootCompletedReceiver extends BroadcastReceiver {

    private Logger logger = new Logger(getClass());

    @Override
    public void onReceive(Context context, Intent intent) {

        context.startService(new Intent(context, LockService.class));

        logger.info("开机启动完成并启动锁屏服务");
    }
}
