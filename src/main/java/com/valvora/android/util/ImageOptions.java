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
	private static com.c.a.b.f_2 newBuilder(){
		return new com.c.a.b.f_2()
		.a(false).b(true).c(true).d(true)
		.a(com.c.a.b.a.e_2.IN_SAMPLE_POWER_OF_2)
		.a(Bitmap.Config.ARGB_8888)
		.a(new com.c.a.b.c.d_2());
	}
	
	public static final com.c.a.b.d_2 defaultOptions = newBuilder().a();
	
	public static final com.c.a.b.d_2 exactlyStretchedOptions = newBuilder().a(com.c.a.b.a.e_2.EXACTLY_STRETCHED).a();
	
	public static final com.c.a.b.d_2 rgb565Options = newBuilder().b(false).a(Bitmap.Config.RGB_565).a();
}
