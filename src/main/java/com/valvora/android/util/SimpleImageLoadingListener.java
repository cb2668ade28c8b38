package com.valvora.android.util;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 网络图片加载监听类
 */
public class SimpleImageLoadingListener implements com.c.a.b.f.a_2 {
	/**
	 * Every callback is empty, so subclasses override only the ones they need.
	 */
	@Override
	public void a(String imageUri, View view) {
	
	}
	
	@Override
	public void a(String imageUri, View view, com.c.a.b.a.b_2 failReason) {
		
	}
	
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		
	}
	
	@Override
	public void b(String imageUri, View view) {
		
	}
}
