/*
 * Holds mutable static configuration: app credentials, an OAuth redirect address and storage
 * paths.
 */
package com.dalrozo.vj.config;

/**
 * Constant Configuration Item
 *
 */
public class AppConstants {

	public static String appId = "YOUR_WEIBO_APP_KEY";
	public static String appSecret="YOUR_WEIBO_APP_SECRET";
	public static String redirectUrl="https://api.weibo.com/oauth2/default.html";
	public static String appDataRoot = "/data/data/";
	public static String sdkRoot = "/sdcard/xlmobi/sdk/";
	/**
	 * Built once when the class loads, so reassigning sdkRoot later leaves this path unchanged.
	 */
	public static String sdkDownloadRoot = sdkRoot + "sdkdownload/";
}
