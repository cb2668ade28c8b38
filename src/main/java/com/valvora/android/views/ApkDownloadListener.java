/*
 * Relays an update APK's download callbacks back to UpdateDialog. Progress moves both the progress
 * dialog and the notification. Failure cancels the notification and brings the prompt back.
 * Completion turns the notification into an install shortcut and launches the installer. The
 * callbacks read the dialog's builtDialog and progressDialog, so the prompt must already be shown
 * and the download dialog opened.
 */
package com.valvora.android.views;

import android.app.PendingIntent;
import android.content.Intent;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.valvora.android.R;
import com.valvora.android.util.AppUtils;
import com.valvora.android.util.LoggingDownloadListener;
import com.valvora.android.util.ToastUtils;

class ApkDownloadListener extends LoggingDownloadListener {

    final UpdateDialog dialog;

    ApkDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable error) {
        ToastUtils.showToast(R.string.download_failure);
        dialog.cancelNotification(task.getId());
        dialog.progressDialog.dismiss();
        // Re-showing the prompt lets the user tap update again to retry.
        dialog.builtDialog.show();
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFar, int total) {
        dialog.progressDialog.setMaxProgress(total);
        dialog.progressDialog.setProgress(soFar);

        dialog.showNotification(task.getId(), soFar, total, R.string.downloading, null);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        dialog.progressDialog.dismiss();
        // Only a non-cancelable, mandatory prompt comes back after the download finishes. A
        // cancelable one stays closed.
        if (!dialog.isCancelable())
            dialog.builtDialog.show();

        String filePath = task.getPath();

        Intent intent = AppUtils.buildInstallIntent(filePath);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so the
        // notification always opens this download's install intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(dialog.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        dialog.showNotification(task.getId(), 100, 100, R.string.download_complete, pendingIntent);

        AppUtils.installApk(filePath);
    }
}
