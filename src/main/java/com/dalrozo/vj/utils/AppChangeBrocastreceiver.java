/*
 * Links the system's package-added broadcast to the download table and to one screen's handler.
 * The handler is static and shared, so only the screen that called register last hears the
 * message, and it stays registered until another call replaces it.
 */
package com.dalrozo.vj.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;

/**
 * Hears an app being installed (DownloadService registers it for PACKAGE_ADDED). When it is the app
 * of a finished download (status 3), its row moves on to installed (5) and the task screen that
 * registered its handler hears 100022.
 */
public class AppChangeBrocastreceiver extends BroadcastReceiver {
	private static Handler handler;

	public static void register(Handler taskHandler) {
		handler = taskHandler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A package broadcast carries "package:<name>" as its data; without that there is no
		// package name to look up.
		if (intent.getData() == null) {
			return;
		}
		String packageName = intent.getData().getSchemeSpecificPart();
		DownloadDao dao = DownloadDao.getInstance(context);
		DownloadInfo info = dao.findByPackageName(packageName);
		// Packages never downloaded here, and rows in any other state, are ignored, so installing
		// an unrelated app changes nothing.
		if (info != null && info.getDownloadStatus() == 3) {
			dao.updateStatus(packageName, 5);
			if (handler != null) {
				handler.sendEmptyMessage(100022);
			}
		}
	}
}
