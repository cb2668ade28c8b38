package com.valvora.android.util;

import android.graphics.Bitmap;

/**
 * 网络图片加载选项类
 */
public class ImageOptions {

	/**
	 * Returns a fresh builder each call, so settings applied for one constant do not reach
	 * another.
	 */
	private static com.nostra13.universalimageloader.core.DisplayImageOptions.Builder newBuilder(){
		return new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
		.resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
		.imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer());
	}
	
	public static final com.nostra13.universalimageloader.core.DisplayImageOptions defaultOptions = newBuilder().build();
	
	public static final com.nostra13.universalimageloader.core.DisplayImageOptions exactlyStretchedOptions = newBuilder().imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED).build();
	
	public static final com.nostra13.universalimageloader.core.DisplayImageOptions rgb565Options = newBuilder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).build();
}
