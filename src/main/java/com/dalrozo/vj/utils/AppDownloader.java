/*
 * Starts an APK download by handing DownloadService an intent full of request parameters, or
 * reports a failure when external storage is not mounted. downloadSoft checks StorageUtils first.
 * On failure it sends one Message to both DownloadIntentFactory.notifyMessage and the caller's
 * Handler, then deletes the package's DownloadDao row. Otherwise it fills the intent through
 * putDownloadExtras plus a few extra keys and starts the service.
 */
package com.dalrozo.vj.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalrozo.vj.config.AppConstants;
import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadIntentFactory;

public class AppDownloader {
	private static String TAG = "DownloadFile";

	/**
	 * Returns the url unchanged, whatever the other arguments are.
	 */
	private String identity(String url, String methodName, Object o) {
		return url;
	}

	/**
	 * Writes the download keys under fixed string names, so the receiving service must read
	 * exactly these names; a null intent is silently ignored.
	 */
	public static void putDownloadExtras(Intent intent, String url,
			int requestType, String content, String requestMethodName,
			String requestAction, String savePath, String fileName) {
		if (intent == null) {
			return;
		}
		intent.putExtra("fileName", fileName);
		intent.putExtra("savePath", savePath);
		intent.putExtra("requestMethodName", requestMethodName);
		intent.putExtra("content", content);
		intent.putExtra("requestType", requestType);
		intent.putExtra("requestAction", requestAction);
		intent.putExtra("url", url);
	}

	public void downloadSoft(String url, String packageName,
			String displayname, String resportUrl, final Context context,
			final Handler downHandler, String adunitId) {
		if (!StorageUtils.isExternalStorageMounted()) {
			// The same Message instance goes to the notifier and then to the handler, so both see
			// the error text, the package name and requestType 4.
			Message m = new Message();
			m.what = 100026;
			m.getData()
					.putString("error", "Error:亲,没有检测到内存卡，不能下载应用哦!");
			m.getData().putString("packageName", packageName);
			m.getData().putInt("requestType", 4);
			DownloadIntentFactory.notifyMessage(context, m, true);
			downHandler.sendMessage(m);
			DownloadDao.getInstance(context).deleteByPackageName(packageName);
		} else {
			DownloadDao dbHelper = DownloadDao.getInstance(context);
			LogUtil.info(TAG, "downloadSoft() -- the url is:" + url
					+ ";the packageName is:" + packageName);
			LogUtil.debug(TAG,
					"getUrl() -- the resportUrl is:" + resportUrl);
			Intent intent = new Intent();
			intent.setClass(context, DownloadService.class);
			// The file is named after the package, so package a.b is saved as a.b.apk under the
			// sdkRoot download directory.
			String fileName = packageName + ".apk";
			dbHelper.findByPackageName(packageName);
			putDownloadExtras(intent, identity(url, "requestDownload", null),
					0, null, "POST", "requestDownload",
					AppConstants.sdkRoot + "download", fileName);
			intent.putExtra("reportUrl", resportUrl);
			intent.putExtra("displayname", displayname);
			intent.putExtra("packageName", packageName);
			intent.putExtra("adunitid", adunitId);
			context.startService(intent);
		}
	}
}
