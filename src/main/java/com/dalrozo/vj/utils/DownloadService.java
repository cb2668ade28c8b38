/*
 * A started service that queues download requests and runs them strictly one at a time, and keeps
 * a trial countdown for each package. onStartCommand inserts a row with status 1 and queues it;
 * startNextDownload polls the queue into the static curDownloadData and posts a FileDownloadTask
 * through the handler. The task's result reaches DownloadMessageHandler, which calls back into
 * onApkDownloaded, insertApkListener or handleError. A non-null curDownloadData marks a download
 * as running, so it must be advanced when a download ends, or new requests only queue.
 */
package com.dalrozo.vj.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.model.DownloadIntentFactory;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Downloads the CPA tasks' apks one after another (FileDownloadTask, results through
 * DownloadMessageHandler), installs each, and runs the 3-minute trial countdown of an opened app
 * (started with extras packageName and countDown=true).
 */
public class DownloadService extends Service {
	public static final String TAG = "DownloadService";
	/**
	 * Static and set in onCreate, so it refers to the most recently created service.
	 */
	static Context context;
	/**
	 * The download in progress, or null when the service is idle; being static, it is shared
	 * across service instances.
	 */
	static DownloadInfo curDownloadData;
	/**
	 * The app id of the last request sent. It becomes the suffix of the success and failure
	 * actions, so it must match the appId the screen's receiver was built with.
	 */
	String adId;
	/** The running countdowns by package. */
	final HashMap<String, CountdownController> tasks = new HashMap<String, CountdownController>();
	/**
	 * A FIFO queue: onStartCommand adds at the tail and startNextDownload polls from the head.
	 */
	private final LinkedList<DownloadInfo> pendingDownloads = new LinkedList<DownloadInfo>();
	private Handler handler;
	private AppChangeBrocastreceiver appChangeReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		// Must exist before onStartCommand, since sendRequest posts every download through it.
		handler = new DownloadMessageHandler(this);
		appChangeReceiver = new AppChangeBrocastreceiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// PACKAGE_ADDED broadcasts carry a "package:" data URI; without this scheme the filter
		// would match none of them.
		filter.addDataScheme("package");
		registerReceiver(appChangeReceiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Returning START_NOT_STICKY means the system does not restart the service to replay lost
		// requests after it is killed.
		if (intent == null) {
			return START_NOT_STICKY;
		}
		String packageName = intent.getStringExtra("packageName");
		if (intent.getBooleanExtra("countDown", false)) {
			// A second countDown start for a package that is already counting is ignored, so its
			// 180 seconds do not restart.
			if (!tasks.containsKey(packageName)) {
				CountdownController countdown = new CountdownController(this, packageName);
				tasks.put(packageName, countdown);
				countdown.start();
			}
		} else {
			DownloadInfo info = new DownloadInfo();
			info.setUrl(intent.getStringExtra("url"));
			info.setDownloadUrl(intent.getStringExtra("url"));
			info.setSaveDir(intent.getStringExtra("savePath"));
			info.setFileName(intent.getStringExtra("fileName"));
			info.setRequestMethod(intent.getStringExtra("requestMethodName"));
			info.setContent(intent.getStringExtra("content"));
			info.setRequestType(intent.getIntExtra("requestType", 0));
			info.setRequestAction(intent.getStringExtra("requestAction"));
			info.setReportUrl(intent.getStringExtra("reportUrl"));
			// displayname serves both as the title handed to FileDownloadTask and as the app name.
			info.setTitle(intent.getStringExtra("displayname"));
			info.setAppName(intent.getStringExtra("displayname"));
			info.setPackageName(packageName);
			info.setAppId(intent.getStringExtra("adunitid"));
			info.setDownloadStatus(1);
			// The row is written before the download starts, so a lookup by package name during
			// the download finds status 1.
			DownloadDao.getInstance(this).insert(info);
			pendingDownloads.add(info);
			// Starts only when idle; otherwise the request waits in the queue until a later
			// startNextDownload call reaches it.
			if (curDownloadData == null) {
				startNextDownload();
			}
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(appChangeReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	void startNextDownload() {
		// poll returns null on an empty queue, which also marks the service idle for the next
		// onStartCommand.
		curDownloadData = pendingDownloads.poll();
		if (curDownloadData != null) {
			sendRequest(curDownloadData, 0L, curDownloadData.getAppId());
		}
	}

	/** Runs the request after the delay, with the download's notification and listener. */
	void sendRequest(final DownloadInfo request, long delay, String adId) {
		// Overwritten on every request, so the broadcasts that follow use the id of the latest
		// request sent.
		this.adId = adId;
		// Posting lets a delay be applied (startNextDownload passes 0) and builds the task on the
		// handler's thread.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				FileDownloadTask task = new FileDownloadTask(handler, request.getUrl(), request.getRequestType(),
						request.getTitle(), request.getRequestAction(), request.getRetryCount(), DownloadService.this,
						curDownloadData == null ? null : curDownloadData.getReportUrl());
				task.setSavePath(request.getSaveDir());
				task.setFileName(request.getFileName());
				task.setContent(request.getContent());
				task.enableNotification();
				// On newer API levels the platform requires either FLAG_IMMUTABLE or FLAG_MUTABLE
				// on a PendingIntent.
				PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, new Intent(),
						PendingIntent.FLAG_IMMUTABLE);
				// The thread pool executor keeps this task from waiting behind other AsyncTasks on
				// the default serial executor. The varargs hand the task the notification builder,
				// the notification manager, the pending intent and this service.
				task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Notification.Builder(DownloadService.this),
						getSystemService(Context.NOTIFICATION_SERVICE), pendingIntent, DownloadService.this);
			}
		}, delay);
	}

	/** The apk of the current download is saved: tell its screen. */
	void onApkDownloaded() {
		// sendActionBroadcast adds the current download's package name, and the action carries
		// adId from the latest request.
		sendActionBroadcast(DownloadIntentFactory.getDownloadSuccessAction(this, adId));
	}

	/** Opens the installer for the apk; AppChangeBrocastreceiver hears the package once installed. */
	void insertApkListener(String apkPath, String packageName, int status) {
		LogUtil.debug(TAG, "insertApkListener() -- " + packageName + " at status " + status + ": " + apkPath);
		try {
			// A failure to install is only logged: this method sends no broadcast and changes no
			// row.
			StorageUtils.installApk(new File(apkPath), this);
		} catch (Exception e) {
			LogUtil.printException(e);
		}
	}

	/**
	 * Broadcasts key as the action, with value under "state", through the context it is given.
	 */
	void postMsg(String key, int value, Context context) {
		Intent intent = new Intent(key);
		intent.putExtra("state", value);
		context.sendBroadcast(intent);
	}

	void sendActionBroadcast(String action) {
		Intent intent = new Intent(action);
		// When no download is running, the broadcast goes out without a package name.
		if (curDownloadData != null) {
			intent.putExtra("packageName", curDownloadData.getPackageName());
		}
		sendBroadcast(intent);
	}

	/** A failed request: a download's row is marked failed (4) and its screen told; the next one starts. */
	void handleError(int requestType, Message msg) {
		String error = msg.getData().getString("error");
		LogUtil.error(TAG, "handleError() -- " + msg.what + ": " + error);
		Intent intent = new Intent();
		// Type 0 is a download: only then is a row marked failed and the queue advanced, while
		// other request types just broadcast the error.
		if (requestType == 0 && curDownloadData != null) {
			DownloadDao.getInstance(this).updateStatus(curDownloadData.getPackageName(), 4);
			intent.setAction(DownloadIntentFactory.getDownloadFailAction(this, adId));
			intent.putExtra("packageName", curDownloadData.getPackageName());
		} else {
			intent.setAction(DownloadIntentFactory.getRequestErrorAction(this, adId));
		}
		// Both the failure action and the request-error action carry the error text under
		// "responseContent".
		intent.putExtra("responseContent", error);
		sendBroadcast(intent);
		// After a failed download the next queued one starts at once; with an empty queue
		// curDownloadData becomes null.
		if (requestType == 0) {
			startNextDownload();
		}
	}
}
