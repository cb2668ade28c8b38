/*
 * Starts APK downloads through FileDownloader into the public Downloads directory and lets several
 * LoggingDownloadListener objects follow one task. A task id is derived from the URL and the
 * target path, so the same URL and apk name map to the same id and the same listener list in
 * listenersById. Every task gets the one shared dispatcher, which reads that map to fan callbacks
 * out. The dispatcher drops a task's entry when it completes or pauses.
 */
package com.valvora.android.util;

import android.os.Environment;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载操作类
 */
public class DownloadHelper {
	
	static final Logger logger = new Logger(DownloadHelper.class);

	/**
	 * Keyed by task id and shared with DownloadListenerDispatcher, which reads it on every
	 * callback and removes entries on completed and paused.
	 */
	static final Map<Integer, List<LoggingDownloadListener>> listenersById = new HashMap<>();
	
	private static final FileDownloadListener dispatcher = new DownloadListenerDispatcher();
	
	public static int generateTaskId(String url,String apkName){
		return FileDownloadUtils.generateId(url, getApkPath(apkName));
	}
	
	public static int download(String url,String apkName,LoggingDownloadListener listener){
		logger.info("下载:"+url+"-"+apkName);
		int id = generateTaskId(url, apkName);
		// A repeated call for the same task adds a listener only if it is not already in the list,
		// so it gets each callback once.
		if(listenersById.containsKey(id)){
			List<LoggingDownloadListener> listeners = listenersById.get(id);
			if(!listeners.contains(listener)){
				listeners.add(listener);
			}
		}else{
			List<LoggingDownloadListener> listeners = new ArrayList<>();
			listeners.add(listener);
			listenersById.put(id, listeners);
		}
		// At most 10 progress callbacks and 3 automatic retries; start returns the task id.
		return FileDownloader.getImpl()
				.create(url)
				.setCallbackProgressTimes(10)
				.setAutoRetryTimes(3)
				.setPath(getApkPath(apkName))
				.setListener(dispatcher)
				.start();
	}
	
	public static void removeListener(String url,String apkName,LoggingDownloadListener listener){
		int id = generateTaskId(url, apkName);
		List<LoggingDownloadListener> listeners = listenersById.get(id);
		if(listeners != null){
			listeners.remove(listener);
		}
	}
	
	public static void pauseTask(int id){
		FileDownloader.getImpl().pause(id);
	}
	
	public static int getStatus(int id){
		return FileDownloader.getImpl().getStatusIgnoreCompleted(id);
	}
	
	public static int getDownloadedBytes(int id){
		// Casts the long byte count to int, which holds values up to 2,147,483,647.
		return (int)FileDownloader.getImpl().getSoFar(id);
	}
	
	public static int getTotalBytes(int id){
		return (int)FileDownloader.getImpl().getTotal(id);
	}
	
	/**
	 * Checks only that a file exists at the target path, not its size or content.
	 */
	public static boolean isDownloaded(String apkName){
		return new File(getApkPath(apkName)).exists();
	}
	
	public static void deleteApk(String apkName){
		File apk = new File(getApkPath(apkName));
		apk.delete();
	}
	
	/**
	 * Example: apkName "game" gives <Downloads>/game.apk; this same path feeds generateTaskId, so
	 * a different apk name gives a different id.
	 */
	public static String getApkPath(String apkName){
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
				+"/"
				+apkName
				+".apk";
	}
}
