/*
 * Posted UI update that labels the state button as downloading, with no percentage, and shows the
 * progress bar, only while the activity's taskId still matches.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CpaTaskInfoShowDownloadingRunnable implements Runnable {

	final CpaTaskInfoActivity activity;

	private final String taskId;

	CpaTaskInfoShowDownloadingRunnable(CpaTaskInfoActivity activity, String taskId) {
		this.activity = activity;
		this.taskId = taskId;
	}

	@Override
	public void run() {
		if (activity.taskId.equals(taskId)) {
			activity.stateButtonText.setText("下载中");
			activity.progressBar.setVisibility(View.VISIBLE);
		}
	}

}
