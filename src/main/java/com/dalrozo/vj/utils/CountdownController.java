/*
 * Counts down from 180 seconds on a Timer thread and then sends the completion report.
 * CountdownTask and ReportCallback are both given this object, so they can reach its
 * package-private secondsLeft, reportCount, context and packageName.
 */
package com.dalrozo.vj.utils;

import android.content.Context;

import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;

import java.util.Timer;

/**
 * Times the 3 minutes a user has to try an opened CPA app, then reports the task done
 * (/resultcallback/ with the download's report key), at most 3 tries. Runs in DownloadService,
 * one per package.
 */
public class CountdownController {
	int secondsLeft = 180;
	final String packageName;
	final Context context;
	int reportCount = 0;
	private Timer timer;

	CountdownController(Context context, String packageName) {
		this.context = context;
		this.packageName = packageName;
	}

	void start() {
		timer = new Timer();
		// The first tick comes one second after start and the next ones every second after. start
		// must run before stopTimer, because timer is null until then.
		timer.schedule(new CountdownTask(this), 1000L, 1000L);
	}

	void stopTimer() {
		timer.cancel();
	}

	void sendRequest() {
		// sendRequest resets the try count to 0, while report only adds to it, so retries must
		// call report to stay within the limit.
		reportCount = 0;
		report();
	}

	void report() {
		reportCount++;
		DownloadDao store = DownloadDao.getInstance(context);
		DownloadInfo info = store.findByPackageName(packageName);
		new ApiClient().sendResultCallback(context, info.getReportUrl(), new ReportCallback(this, store, info));
	}
}
