/*
 * Implements every ImageLoadingListener callback with an empty body, so a subclass can override
 * only the events it needs while the others do nothing.
 */
package com.valvora.android.util;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 网络图片加载监听类
 */
public class SimpleImageLoadingListener implements ImageLoadingListener {
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	
	}
	
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		
	}
	
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		
	}
	
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		
	}
}
