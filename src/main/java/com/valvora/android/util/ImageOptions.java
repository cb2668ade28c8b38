/*
 * Builds three shared Universal Image Loader option sets from one base builder: memory and disk
 * caching, EXIF orientation honored, power-of-two downsampling, ARGB_8888 bitmaps and a plain
 * displayer. Each constant calls newBuilder again, so the changes made for one variant never reach
 * another.
 */
package com.valvora.android.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * 网络图片加载选项类
 */
public class ImageOptions {

	private static DisplayImageOptions.Builder newBuilder(){
		return new DisplayImageOptions.Builder()
		.resetViewBeforeLoading(false).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.ARGB_8888)
		.displayer(new SimpleBitmapDisplayer());
	}
	
	public static final DisplayImageOptions defaultOptions = newBuilder().build();
	
	/**
	 * Scales the image to exactly the target size instead of sampling down by powers of two.
	 */
	public static final DisplayImageOptions exactlyStretchedOptions = newBuilder().imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
	
	/**
	 * RGB_565 uses 2 bytes per pixel instead of 4; this variant skips the memory cache but still
	 * caches on disk.
	 */
	public static final DisplayImageOptions rgb565Options = newBuilder().cacheInMemory(false).bitmapConfig(Bitmap.Config.RGB_565).build();
}
