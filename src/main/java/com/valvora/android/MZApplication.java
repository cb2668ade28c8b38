package com.valvora.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.sharesdk.framework.ShareSDK;

import com.c.a.a.a.a.b_2;
import com.c.a.a.a.b.c_2;
import com.c.a.b.ImageLoader;
import com.c.a.b.j;
import com.c.a.b.l;
import com.c.a.c.h;
import com.liulishuo.filedownloader.ac;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.valvora.android.api.ApiClient;
import com.valvora.android.services.LockService;
import com.valvora.android.util.ImageOptions;
import com.valvora.android.util.LocationHelper;
import com.valvora.android.util.Logger;
import com.valvora.android.util.PreferencesStore;
import com.umeng.message.PushAgent;

import java.io.File;

/**
 * Sets the static context and mainHandler before any other setup, so the steps after it can read
 * them.
 */
public class MZApplication extends Application {
    public static Context context;
    public static Handler mainHandler;

    private final Logger logger = new Logger(getClass());

    private void initImageLoader() {
        File dir = h.a(this);
        j configuration = new l(this)
                .a(3)
                .b(3)
                .a(com.c.a.b.a.h.FIFO)
                .a()
                .a(new com.c.a.a.b.a.b_2(2 * 1024 * 1024))
                .c(2 * 1024 * 1024)
                .d(13)
                .a(new b_2(dir))
                .e(50 * 1024 * 1024)
                .f(100)
                .a(new c_2())
                .a(ImageOptions.defaultOptions)
                .b();

        // This runs in Application.onCreate, which comes before any activity, so the loader is
        // configured before any screen asks it for an image.
        ImageLoader.a().a(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A Handler built without a Looper uses the current thread's; onCreate runs on the main
        // thread, so this posts to the UI thread.
        mainHandler = new Handler();

        ApiClient.init();
        initImageLoader();

        startService(new Intent(this, LockService.class));

        LocationHelper.requestLocation();

        ShareSDK.initSDK(this);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        PreferencesStore preferencesStore = new PreferencesStore();
        // Push stays enabled unless "MsgSetting" is explicitly false; when the key is unset, the
        // default is true.
        if(preferencesStore.getBoolean("MsgSetting", true)) {
            mPushAgent.enable();
        } else {
            mPushAgent.disable();
        }
        mPushAgent.setMessageHandler(new MessageHandler(this));

        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new com.meiqia.meiqiasdk.uilimageloader.UILImageLoader(), null);

        ac.a(getApplicationContext());
    }
}
