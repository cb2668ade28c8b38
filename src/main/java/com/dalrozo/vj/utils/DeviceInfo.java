/*
 * Collects device and host-app facts into static fields for the rest of the SDK, and offers static
 * helpers for permission checks, network type and installed packages. init must run first: it
 * stores the context that readDeviceId, getMacAddress and getPackageName read, then fills the
 * brand, model, OS version, device id, MAC address, a combined description string and the channel
 * key. setCallback stores the WeChat API object that ShareUtils sends through, along with the id
 * prefix and source tag.
 */
package com.dalrozo.vj.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressLint("NewApi") public class DeviceInfo {
	private static DeviceInfo instance;
	public static String logTag = "Devices";
	public static String platform = "Android";
	public static String deviceIdPrefix = "limei";
	public static String sourceTag = "";
	public static String sdkVersion = "1.2";
	public static Context appContext;
	public static String brand;
	public static String model;
	public static String osVersion;
	public static String deviceId;
	public static String macAddress;
	public static String deviceInfoString;
	public static String channelKey;
	public static IWXAPI callback;
	/**
	 * appContext is set before getDeviceId and getMacAddress run, because both fall back to a
	 * random id when it is null; the combined string looks like BRAND/MODEL/Android/9.
	 */
	public static void init(Context context) {
		instance = new DeviceInfo();
		appContext = context;
		brand = instance.getBrand();
		model = instance.getModel();
		osVersion = instance.getOsVersion();
		deviceId = instance.getDeviceId();
		macAddress = instance.getMacAddress();
		deviceInfoString = new StringBuilder(String.valueOf(brand)).append("/")
				.append(model).append("/").append(platform).append("/")
				.append(osVersion).toString();
		channelKey = String.valueOf(ChannelInfo.getChannelKey(appContext));
	}
	
	public static void setCallback(IWXAPI c,String dip, String source) {
		callback = c;
		sourceTag = source;
		deviceIdPrefix = dip;
	}

	/**
	 * 检查权限，低于 API 23 时返回 false
	 */
	public static boolean checkPermission(Context c, String permission) {
		boolean granted = false;
		// Below API 23 the result stays false. The method is looked up by reflection, and any
		// failure there also yields false rather than an exception.
		if (Build.VERSION.SDK_INT >= 23) {
			try {
				Class<?> contextCompat = Class
						.forName("android.content.Context");
				java.lang.reflect.Method checkSelfPermission = contextCompat
						.getMethod("checkSelfPermission", String.class);
				int permissionResult = (Integer) checkSelfPermission.invoke(c,
						permission);
				granted = PackageManager.PERMISSION_GRANTED == permissionResult;
			} catch (Exception e) {
			}
		}
		return granted;
	}

	@JavascriptInterface
	public static String generateUuid() {
		// The result is a fixed prefix followed by the 32 hex digits of a random UUID with its
		// dashes removed, so every call returns a different value.
		String uuid = UUID.randomUUID().toString();
		uuid = "Xlmobi" + uuid.replaceAll("-", "");
		return uuid;
	}

	/**
	 * 判断是否是联通wap2.0网络
	 */
	public static boolean isWap(Context c) {
		boolean result = false;
		if (c == null) {
			LogUtil.warn(logTag, "isWap() -- the context is null ~~");
			return result;
		}
		ConnectivityManager cm = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null) {
			LogUtil.info(logTag,
					"isWap() -- the networkinfo is:" + info.getExtraInfo());
		} else {
			LogUtil.warn(logTag, "isWap() -- the networkinfo is null ~~");
		}
		// Only an extra-info value exactly equal to uniwap counts; no active network or no extra
		// info returns false.
		if (info != null && info.getExtraInfo() != null
				&& info.getExtraInfo().equals("uniwap")) {
			result = true;
		}
		return result;
	}

	/**
	 * 获取手机安装的所有应用包名
	 */
	public static List<String> getInstalledPackages(Context c) {
		List<String> plist = new ArrayList<String>();
		/* 获取已安装的应用包 */
		PackageManager pm = c.getPackageManager();
		// Flag 0 asks for basic package info only; every returned package name is added without
		// filtering.
		List<PackageInfo> packInfos = pm.getInstalledPackages(0);
		for (int i = 0; i < packInfos.size(); i++) {
			PackageInfo pInfo = packInfos.get(i);
			plist.add(pInfo.packageName);
			int flags = pInfo.applicationInfo.flags;
		}
		LogUtil.info(logTag, "getAppPackage() -- 返回的值:" + plist.toString());
		return plist;
	}

	/**
	 * 返回SDK宿主应用包名
	 */
	public static String getPackageName() {
		// Requires init to have run, since appContext is null before that and the call would throw
		// NullPointerException.
		return appContext.getPackageName();
	}

	public String getDeviceId() {
		return readDeviceId();
	}

	/**
	 * Without a context this returns a UUID-based id. Otherwise it reads the telephony device id
	 * and lower-cases it, and a null or blank id is replaced by generateUuid.
	 */
	public String readDeviceId() {
		String deviceId = null;
		if (appContext == null) {
			deviceId = generateUuid();
		} else {
			if (deviceId == null || "".equals(deviceId.trim())) {
				TelephonyManager tel = (TelephonyManager) appContext
						.getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = tel.getDeviceId();
				if (deviceId != null && deviceId.length() > 0) {
					try {
						deviceId = deviceId.toLowerCase();
					} catch (NumberFormatException e) {
						deviceId = "";
					}
				}
				// No id from the telephony service (a device without a radio) gets a UUID.
				if (deviceId == null || "".equals(deviceId.trim())) {
					deviceId = generateUuid();
					if (deviceId == null || deviceId.equals("")) {
						deviceId = generateUuid();
					}
				}
			}
		}
		return deviceId;
	}

	public String getMacAddress() {
		String macAddress = "";
		if (appContext == null) {
			macAddress = generateUuid();
		} else {
			if (macAddress == null || "".equals(macAddress.trim())) {
				try {
					// Only the interface named wlan0 is used; each byte becomes two upper-case hex
					// digits joined by colons, so bytes 0x0A and 0x1B give 0A:1B.
					List<NetworkInterface> interfaces = Collections
							.list(NetworkInterface.getNetworkInterfaces());
					for (NetworkInterface intf : interfaces) {
						if (!intf.getName().equalsIgnoreCase("wlan0")) // 只能是无线的mac地址
							continue;
						byte[] mac = intf.getHardwareAddress();
						// A wlan0 with no hardware address returns an empty string at once. No
						// wlan0 at all, or any exception, also ends with an empty string; only a
						// missing context yields a UUID.
						if (mac == null)
							return "";
						StringBuilder buf = new StringBuilder();
						for (byte aMac : mac)
							buf.append(String.format("%02X:", aMac));
						// Each byte appended a trailing colon, so the last one is dropped.
						if (buf.length() > 0)
							buf.deleteCharAt(buf.length() - 1);
						return buf.toString();
					}
				} catch (Exception ignored) {

				}
				macAddress = "";
			}
		}
		return macAddress;
	}

	public String getBrand() {
		return android.os.Build.BRAND;
	}

	public String getModel() {
		return android.os.Build.MODEL;
	}

	/** 获取系统版本号 */
	public String getOsVersion() {
		return android.os.Build.VERSION.RELEASE;
	}
}
