package com.valvora.android.views;

import android.app.PendingIntent;
import android.content.Context;

import com.valvora.android.R;
import com.valvora.android.models.UpdateModel;
import com.valvora.android.util.DownloadHelper;

public class UpdateDialog extends com.afollestad.materialdialogs.n {

    com.afollestad.materialdialogs.h builtDialog;
    com.afollestad.materialdialogs.h progressDialog;

    public UpdateDialog(Context context, final UpdateModel model) {
        super(context);
        final String updateTitle = model.getUpdate_title();
        a(updateTitle);
        b(model.getUpdate_intro());
        c(R.string.update_now);
        final boolean must = model.isMust();
        a(!must);
        if (!must)
            d(R.string.cancel);
        b(false);
        a((com.afollestad.materialdialogs.x) (dialog, which) -> showDownloadDialog(context, updateTitle, must, model, dialog, which));
    }

    final void showNotification(int taskId, int value, int maxProgress, int textResId, PendingIntent pendingIntent) {
        int id = notificationId(taskId);
        br.com.goncalves.pugnotification.notification.PugNotification.with(a)
                .load()
                .identifier(id)
                .smallIcon(R.drawable.ic_launcher_small)
                .ticker(textResId)
                .click(pendingIntent)
                .title(R.string.app_name)
                .message(textResId)
                .progress()
                .value(value, maxProgress, maxProgress == 0)
                .build();
    }

    final void showDownloadDialog(Context context, String title, boolean must, UpdateModel model,
            com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 which) {
        progressDialog = new com.afollestad.materialdialogs.n(context).a(title).b(R.string.downloading).a(false, 100).a(!must)
                .d(must ? null : a().getString(R.string.back_background)).c();

        String url = model.getUpdate_apk(), path = a().getString(R.string.app_name);
        int taskId = DownloadHelper.generateTaskId(url, path), total = DownloadHelper.getTotalBytes(taskId), completed = DownloadHelper.getDownloadedBytes(taskId);
        progressDialog.b(total > 0 ? total : 100);
        progressDialog.a(completed);

        showNotification(taskId, completed, total, R.string.downloading, null);
        startDownload(url, path);
    }

    private void startDownload(String url, String path) {
        DownloadHelper.download(url, path, new ApkDownloadListener(this));
    }

    final void cancelNotification(int taskId) {
        br.com.goncalves.pugnotification.notification.PugNotification.with(a).cancel(notificationId(taskId));
    }

    private int notificationId(int taskId) {
        int id = Math.abs(taskId);
        return id == 0 ? 10000 : id;
    }

    @Override
    public com.afollestad.materialdialogs.h c() {
        builtDialog = super.c();
        return builtDialog;
    }
}
