/*
 * Handles the reply to a completion report made by a CountdownController for the package in info.
 * On success it deletes that package's row, clears the current-task flag, shows a toast,
 * broadcasts a success action suffixed with the task's package name, and removes the task from the
 * DownloadService's map. On error it toasts the attempt count and calls task.report() again until
 * reportCount equals 3, then does the same cleanup with a failure action. The casts require
 * task.context to be the DownloadService.
 */
package com.dalrozo.vj.utils;

import android.content.Intent;
import android.widget.Toast;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;

import org.json.JSONObject;

class ReportCallback extends ApiCallback<JSONObject> {
	final CountdownController task;
	private final DownloadDao store;
	private final DownloadInfo info;

	ReportCallback(CountdownController task, DownloadDao store, DownloadInfo info) {
		this.task = task;
		this.store = store;
		this.info = info;
	}

	@Override
	public void onError(String code, String error) {

		try {

			Toast.makeText(this.task.context, "微传客任务完成了 上报失败了"+this.task.reportCount, 0).show();
		} catch (Exception e) {
			LogUtil.error("devlog", e.getMessage());
			e.printStackTrace();
		}

		LogUtil.debug("devlog", "resultcallback error" + error);
		// Retrying stops only when reportCount is exactly 3, and this class never changes that
		// count itself.
		if (this.task.reportCount == 3) {
			this.store.deleteByPackageName(this.info.getPackageName());
				SpfUtils.setCurrentTask(false);
			Intent intent = new Intent();
			intent.setAction("com.message_count_down_faile" + this.task.packageName);
			intent.putExtra("callbackPackageName", this.task.packageName);
			task.context.sendBroadcast(intent);
			SpfUtils.setCurrentTask(false);

			((DownloadService) this.task.context).tasks.remove(this.task.packageName);
		} else {
			this.task.report();
		}
	}

	@Override
	public void onSuccess(JSONObject result, boolean isForce) {
		LogUtil.debug("devlog", "resultcallback:" + result.toString());
		this.store.deleteByPackageName(this.info.getPackageName());
		SpfUtils.setCurrentTask(false);
		try {
			Toast.makeText(task.context, "微传客任务完成了", 0).show();

		} catch (Exception e) {
			LogUtil.error("devlog", e.getMessage());
			e.printStackTrace();
		}
		Intent intent = new Intent();
		intent.setAction("com.message_count_down_succee" + this.task.packageName);
		intent.putExtra("callbackPackageName", this.task.packageName);
		task.context.sendBroadcast(intent);
		((DownloadService) this.task.context).tasks.remove(this.task.packageName);
	}
}
