/*
 * Lazily creates one BitmapUtils for the whole process on the application context, so a caller
 * passing an Activity does not keep it alive. The method is synchronized so two threads cannot
 * each build one.
 */
package com.dalrozo.vj.utils;

import android.content.Context;

import com.dalrozo.vj.outside.android.xutils.BitmapUtils;

/**
 * Keeps the one BitmapUtils the SDK shows and caches its images with.
 */
public class BitmapUtilsFactory {
	private static BitmapUtils bitmapUtils;

	public static synchronized BitmapUtils getBitmapUtils(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context.getApplicationContext());
		}
		return bitmapUtils;
	}
}
