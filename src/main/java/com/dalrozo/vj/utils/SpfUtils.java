/*
 * Keeps a few SDK settings in one SharedPreferences file through static accessors: a boolean flag,
 * an expiry deadline, an access token, a temporary token, an rid and a current-task flag. init
 * must run first, because every getter reads prefs and every setter writes through the shared
 * editor. Each setter commits synchronously.
 */
package com.dalrozo.vj.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Description:Sharedpreferences保存key-value键值对。
 */
public class SpfUtils {
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor editor;
	private static Context appContext;
	private static String prefsName = "com.dalrozo.ifalemesdk";

	public static Boolean getBooleanFlag() {
		// Defaults to true when the flag was never set.
		return prefs.getBoolean("Boolean", true);
	}

	public static void init(Context context) {
		appContext = context;
		prefs = context.getSharedPreferences(prefsName, 0);
		if (prefs != null) {
			editor = prefs.edit();
		}
	}

	public static void setBooleanFlag(Boolean boolean1) {
		editor.putBoolean("Boolean", boolean1);
		editor.commit();
	}

	public static void setExpiresIn(Long expires_in) {
		// Stores an absolute deadline, now plus expires_in milliseconds. For example, 3600000
		// saved at time T stores T+3600000, which isExpired later compares with the clock.
		Long localLong = Long.valueOf(System.currentTimeMillis() + expires_in
				.longValue());
		editor.putLong("wbexpires_in", localLong.longValue());
		editor.commit();
	}

	/**
	 * 存储access_token
	 */
	public static void setAccessToken(String token) {
		editor.putString("WBaccess_token", token);
		editor.commit();
	}

	/**
	 * 获取access_token
	 */
	public static String getAccessToken() {
		return prefs.getString("WBaccess_token", "");
	}

	public static synchronized void setCurrentTask(Boolean isCurrentTask) {
		editor.putBoolean("CurrentTask", isCurrentTask);
		editor.commit();
	}

	public static void setTempToken(String tempToken) {
		editor.putString("T", tempToken);
		editor.commit();
	}

	public static Boolean isExpired() {
		Long cur = Long.valueOf(System.currentTimeMillis());
		LogUtil.info("SpfUtils",
				"cur:" + cur + "  wbexpires_in:"
						+ prefs.getLong("wbexpires_in", 0));
		// If no deadline was ever saved the stored value is 0, so the state always counts as
		// expired.
		if (cur.longValue() > prefs.getLong("wbexpires_in", 0)) {
			return true;
		}
		return false;
	}

	public static void setRid(String rid) {
		editor.putString("vj_Rid", rid);
		editor.commit();
	}

	public static String getTempToken() {
		return prefs.getString("T", "");
	}

	/**
	 * 获取rid,通过key值取出value值
	 */
	public static String getRid() {
		return prefs.getString("vj_Rid", "");
	}

	public static synchronized Boolean isCurrentTask() {
		return prefs.getBoolean("CurrentTask", false);
	}
}
