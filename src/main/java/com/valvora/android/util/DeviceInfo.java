/*
 * Static lookups of device, network, battery, locale and installed-app facts, each read from the
 * Android framework through MZApplication.context. The four telephony queries share one
 * TelephonyManager, cached lazily in a static field. The other methods fetch their system service,
 * resolver or package manager on every call. Only getScreenBrightness catches an exception.
 */
package com.valvora.android.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.valvora.android.MZApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {

	/**
	 * Filled on first use by getTelephonyManager and then reused for the life of the process.
	 */
	private static TelephonyManager telephonyManager;

	/**
	 * 设备ID
	 */
	public static String getDeviceId() {
		return getTelephonyManager().getDeviceId();
	}

	/**
	 * 获取SIM卡运营商代码
	 */
	public static String getSimOperator() {
		return getTelephonyManager().getSimOperator();
	}

	/**
	 * 获取运营商的名称
	 */
	public static String getNetworkOperatorName() {
		return getTelephonyManager().getNetworkOperatorName();
	}

	/**
	 * 获取SIM卡ID
	 */
	public static String getSubscriberId() {
		return getTelephonyManager().getSubscriberId();
	}

	/**
	 * 获取系统语言
	 */
	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 获取系统国家
	 */
	public static String getCountry() {
		return Locale.getDefault().getCountry();
	}

	/**
	 * 获取设备品牌
	 */
	public static String getBrand() {
		return Build.BRAND;
	}

	/**
	 * 获取设备类型名称
	 */
	public static String getModel() {
		return Build.MODEL;
	}

	/**
	 * 判断是否连接WiFi
	 */
	public static boolean isWifiConnected() {
		ConnectivityManager cm = (ConnectivityManager) MZApplication.context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// A null result means no active network, which counts as not on WiFi; an active mobile
		// connection also returns false.
		return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * 是否在充电
	 */
	public static boolean isCharging() {
		// Passing a null receiver registers nothing and just returns the last sticky battery
		// broadcast.
		Intent intent = MZApplication.context.registerReceiver(null,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// The -1 default for a missing extra matches neither status, so it yields false; a full
		// battery still counts as charging.
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		return status == BatteryManager.BATTERY_STATUS_CHARGING
				|| status == BatteryManager.BATTERY_STATUS_FULL;
	}

	/**
	 * 获取屏幕亮度
	 */
	public static int getScreenBrightness() {
		// Stays 0 when the setting is not found; otherwise the system value is in the range 0 to
		// 255.
		int screenBrightness = 0;
		ContentResolver contentResolver = MZApplication.context.getContentResolver();
		try {
			screenBrightness = Settings.System.getInt(contentResolver,
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) { 
		
		}
		return screenBrightness;
	}

	/**
	 * 获取系统启动到现在的时间间隔
	 */
	public static long getElapsedRealtime() {
		// Milliseconds since boot, including time spent in deep sleep.
		return SystemClock.elapsedRealtime();
	}

	/**
	 * 获取非系统应用的包名列表
	 */
	public static List<String> getInstalledUserPackages() {
		List<PackageInfo> packages;
		PackageManager pm = MZApplication.context.getPackageManager();
		packages = pm.getInstalledPackages(0);
		List<String> installedUserPackages = new ArrayList<String>();
		for (PackageInfo packageInfo : packages) {
			// Keeps packages without FLAG_SYSTEM; an updated system app keeps that flag, so it is
			// left out as well.
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				installedUserPackages.add(packageInfo.packageName);
			}
		}
		return installedUserPackages;
	}

	/**
	 * Fetches the telephony service on the first call only; later calls return the cached
	 * instance.
	 */
	private static TelephonyManager getTelephonyManager() {
		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) MZApplication.context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return telephonyManager;
	}

}
