/*
 * Logs the request and hands every argument to a new AppDownloader's downloadSoft, with taskId in
 * the report key position. It keeps no state, so one instance can start any number of downloads.
 */
package com.dalrozo.vj.utils;

import android.content.Context;
import android.os.Handler;

/**
 * Starts the download of a CPA task's apk through AppDownloader and DownloadService. The task id
 * goes as the download's report key: the progress listener names the task by it, and the
 * completion report (/resultcallback/ pbkey) sends it.
 */
public class TaskDownloader {
	public void start(String taskId, String packageName, String fileName, String url, Context context,
			Handler handler, String appId) {
		LogUtil.debug("TaskDownloader", "start() -- " + fileName + " from " + url);
		new AppDownloader().downloadSoft(url, packageName, fileName, taskId, context, handler, appId);
	}
}
