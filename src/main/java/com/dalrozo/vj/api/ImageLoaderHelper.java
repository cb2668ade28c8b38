/*
 * Loads a remote image into an ImageView through the shared BitmapUtils from BitmapUtilsFactory,
 * with the same display settings on every call.
 */
package com.dalrozo.vj.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dalrozo.vj.outside.android.xutils.BitmapUtils;
import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapCommonUtils;
import com.dalrozo.vj.outside.android.xutils.bitmap.BitmapDisplayConfig;
import com.dalrozo.vj.utils.BitmapUtilsFactory;

public class ImageLoaderHelper {
    
    public static void displayImage(ImageView iv, String url, Context con){
        BitmapUtils imageUtils = BitmapUtilsFactory.getBitmapUtils(con);
        // A new config is built for each call, so settings never leak between images.
        BitmapDisplayConfig imageCfg = new BitmapDisplayConfig(); 
        // RGB_565 uses 2 bytes per pixel instead of 4, halving bitmap memory but dropping alpha.
        imageCfg.setBitmapConfig(Bitmap.Config.RGB_565);
        imageCfg.setBitmapMaxSize(BitmapCommonUtils.getScreenSize(con)); 
        imageCfg.setLoadingDrawable(con.getResources().getDrawable(2130837524));
        // The same drawable resource serves as both the loading and the failure placeholder.
        imageCfg.setLoadFailedDrawable(con.getResources().getDrawable(2130837524));
        imageUtils.display(iv, url, imageCfg);
    }
    
}
