package com.valvora.android.views;

import android.app.PendingIntent;
import android.content.Intent;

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
    protected void onError(com.liulishuo.filedownloader.a_2 task, Throwable error) {
        ToastUtils.showToast(R.string.download_failure);
        dialog.cancelNotification(task.d());
        dialog.progressDialog.dismiss();
        dialog.builtDialog.show();
    }

    @Override
    protected void onProgress(com.liulishuo.filedownloader.a_2 task, int soFar, int total) {
        dialog.progressDialog.b(total);
        dialog.progressDialog.a(soFar);

        dialog.showNotification(task.d(), soFar, total, R.string.downloading, null);
    }

    @Override
    protected void onComplete(com.liulishuo.filedownloader.a_2 task) {
        dialog.progressDialog.dismiss();
        if (!dialog.H)
            dialog.builtDialog.show();

        String filePath = task.g();

        Intent intent = AppUtils.buildInstallIntent(filePath);
        PendingIntent pendingIntent = PendingIntent.getActivity(dialog.a, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        dialog.showNotification(task.d(), 100, 100, R.string.download_complete, pendingIntent);

        AppUtils.installApk(filePath);
    }
}
