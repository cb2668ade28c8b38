/*
 * Sets up process-wide services once when the app process starts. onCreate stores the application
 * context and a main-thread Handler in static fields, then in order initializes the API client,
 * the image loader, LockService, a location request, sharing, push messaging, the customer-service
 * SDK and the file downloader. Push delivery is switched on or off from a stored preference, and
 * incoming pushes go to MessageHandler.
 */
package com.valvora.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.valvora.android.api.ApiClient;
import com.valvora.android.services.LockService;
import com.valvora.android.util.ImageOptions;
import com.valvora.android.util.LocationHelper;
import com.valvora.android.util.Logger;
import com.valvora.android.util.PreferencesStore;
import com.umeng.message.PushAgent;

import java.io.File;

public class MZApplication extends Application {
    /**
     * Static so other classes can reach the application context; it is assigned first in onCreate,
     * before any init call runs, and is null until then.
     */
    public static Context context;
    public static Handler mainHandler;

    private final Logger logger = new Logger(getClass());

    /**
     * Universal Image Loader setup: 3 loader threads take tasks in FIFO order, bitmaps go to a 2
     * MiB (2 * 1024 * 1024 = 2,097,152 bytes) LRU memory cache that keeps one size per image, and
     * files go to a disk cache in the app cache directory, named by the MD5 of each image URI.
     */
    private void initImageLoader() {
        File dir = StorageUtils.getCacheDirectory(this);
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(3)
                .threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(dir))
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(ImageOptions.defaultOptions)
                .build();

        ImageLoader.getInstance().init(configuration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mainHandler = new Handler();

        ApiClient.init();
        initImageLoader();

        startService(new Intent(this, LockService.class));

        LocationHelper.requestLocation();

        ShareSDK.initSDK(this);

        PushAgent mPushAgent = PushAgent.getInstance(this);
        PreferencesStore preferencesStore = new PreferencesStore();
        // A missing MsgSetting entry reads as true, so push stays enabled until the user turns it
        // off.
        if(preferencesStore.getBoolean("MsgSetting", true)) {
            mPushAgent.enable();
        } else {
            mPushAgent.disable();
        }
        mPushAgent.setMessageHandler(new MessageHandler(this));

        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new com.meiqia.meiqiasdk.uilimageloader.UILImageLoader(), null);

        FileDownloader.init(getApplicationContext());
    }
}
