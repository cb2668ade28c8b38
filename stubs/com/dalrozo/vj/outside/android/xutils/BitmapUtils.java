package com.dalrozo.vj.outside.android.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapDisplayConfig;
import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapSize;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.List;

/**
 * Stand-in for xUtils 2's BitmapUtils, which the SDK carries under this package name (no registry serves
 * it). It hands the work on to Universal Image Loader, which the app already uses: display loads into an
 * ImageView through UIL's memory and disk caches, and the cache look-ups read those same caches.
 */
public class BitmapUtils {
    public BitmapUtils(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
    }

    /**
     * A null config throws here, where xUtils falls back to its default display config.
     */
    public void display(ImageView container, String uri, BitmapDisplayConfig config) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(config.getLoadingDrawable())
                .showImageOnFail(config.getLoadFailedDrawable())
                .showImageForEmptyUri(config.getLoadFailedDrawable())
                .bitmapConfig(config.getBitmapConfig())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        BitmapSize max = config.getBitmapMaxSize();
        ImageSize target = max == null ? null : new ImageSize(max.getWidth(), max.getHeight());
        ImageLoader.getInstance().displayImage(uri, new ImageViewAware(container), options, target, null, null);
    }

    /** The image of this uri as UIL's disk cache holds it, or null when it is not cached. */
    public File getBitmapFileFromDiskCache(String uri) {
        return ImageLoader.getInstance().getDiskCache().get(uri);
    }

    /** A bitmap of this uri from UIL's memory cache, or null when none is there. */
    public Bitmap getBitmapFromMemCache(String uri, BitmapDisplayConfig config) {
        // The config is ignored: the first cached bitmap of this uri is returned whatever its
        // size, where xUtils keys its memory cache by uri and config together.
        List<Bitmap> cached = MemoryCacheUtils.findCachedBitmapsForImageUri(uri, ImageLoader.getInstance().getMemoryCache());
        return cached.isEmpty() ? null : cached.get(0);
    }
}
