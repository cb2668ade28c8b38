/*
 * A thin wrapper over android.util.Log. Every message passes through String.valueOf, so a null
 * message logs as "null". log and debug both write at debug level, and printException alone uses
 * the fixed tag and passes the exception so that its stack trace is logged.
 */
package com.dalrozo.vj.utils;

import android.util.Log;

/**
 * The SDK's log: each level goes to android.util.Log under the caller's tag.
 */
public class LogUtil {
	private static final String TAG = "XlmobiNet";

	public static void log(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void info(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void printException(Exception e) {
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
}
