/*
 * Download listener whose callbacks first run the logging base method and then update the task
 * screen.
 */
package com.valvora.android.activities;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.valvora.android.R;
import com.valvora.android.util.LoggingDownloadListener;

/**
 * Follows the task's download on the screen: progress moves the bar; completion, pause and error
 * rebuild the action button from the file on disk.
 */
class DownloadTaskProgressListener extends LoggingDownloadListener {
    final DownloadTaskActivity activity;

    DownloadTaskProgressListener(DownloadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The super call keeps the base class's logging.
        super.progress(task, soFarBytes, totalBytes);
        // setMax comes first so that setProgress is measured against the current total; for
        // example, 512 of 2048 bytes fills a quarter of the bar.
        activity.pb_progress.setMax(totalBytes);
        activity.pb_progress.setProgress(soFarBytes);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        activity.refreshActionState();
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.paused(task, soFarBytes, totalBytes);
        activity.refreshActionState();
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        super.error(task, e);
        // An error shows a network toast first, then rebuilds the button the same way a pause
        // does.
        activity.showToast(R.string.net_error);
        activity.refreshActionState();
    }
}
