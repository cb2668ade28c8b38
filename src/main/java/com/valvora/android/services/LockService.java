/*
 * Keeps a screen-off receiver registered for as long as the service lives, so ScreenOffReceiver
 * can open LockActivity each time the screen turns off. onCreate builds the shared lockIntent and
 * registers the receiver. onDestroy unregisters the receiver and starts the service again.
 * ScreenOffReceiver reads logger, settings and lockIntent directly, so these three must stay
 * visible within the package.
 */
package com.valvora.android.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.valvora.android.activities.LockActivity;
import com.valvora.android.util.Logger;
import com.valvora.android.util.PreferencesStore;

public class LockService extends Service {

    final Logger logger = new Logger(getClass());
    final PreferencesStore settings = new PreferencesStore();

    Intent lockIntent;

    private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        logger.info("锁屏服务启动");

        lockIntent = new Intent(this, LockActivity.class);
        // NEW_TASK is required because the activity is started from a service context, which has
        // no task of its own.
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver, filter);

        logger.info("锁屏广播注册");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the start
        // intent is not used.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {

        logger.info("锁屏服务销毁，开始反注册锁屏广播并重启锁屏服务");

        if (screenOffReceiver != null) {
            unregisterReceiver(screenOffReceiver);
        }
        super.onDestroy();

        // This runs after super.onDestroy, so a new instance goes through onCreate and registers
        // its own receiver.
        startService(new Intent(this, LockService.class));
    }
}
