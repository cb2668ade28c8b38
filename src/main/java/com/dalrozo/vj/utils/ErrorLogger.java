/*
 * Writes at error level; String.valueOf turns a null message into "null" instead of throwing.
 */
package com.dalrozo.vj.utils;

import android.util.Log;

/**
 * Logs an error the share screens meet (such as no WeChat API handed in) under the caller's tag.
 */
public class ErrorLogger {
	public static void log(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
