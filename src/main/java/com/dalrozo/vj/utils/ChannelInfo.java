/*
 * Reads the active network's type from ConnectivityManager to supply the "nt" value.
 */
package com.dalrozo.vj.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The channel the device is connected through, sent as "nt": the type of the active network
 * (ConnectivityManager.TYPE_WIFI 1, TYPE_MOBILE 0, ...), or -1 when there is none.
 */
public class ChannelInfo {
	public static int getChannelKey(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service and the absence of an active network both lead to -1, for example in
		// airplane mode.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info == null ? -1 : info.getType();
	}
}
