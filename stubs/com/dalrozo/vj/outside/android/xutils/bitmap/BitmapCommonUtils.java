package com.dalrozo.vj.outside.android.xutils.bitmap;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for xUtils 2's BitmapCommonUtils (not served under this package): the screen size. */
public class BitmapCommonUtils {
    public static BitmapSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new BitmapSize(metrics.widthPixels, metrics.heightPixels);
    }
}
