/*
 * Builds the app update prompt and drives the APK download it starts. Tapping the positive button
 * opens a progress dialog seeded with any bytes already fetched, posts a progress notification and
 * starts the download. The download's ApkDownloadListener then updates both through builtDialog,
 * progressDialog and the notification helpers. A mandatory update makes the prompt and the
 * progress dialog non-cancelable and drops their secondary buttons.
 */
package com.valvora.android.views;

import android.app.PendingIntent;
import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.models.UpdateModel;
import com.valvora.android.util.DownloadHelper;

import br.com.goncalves.pugnotification.notification.PugNotification;

public class UpdateDialog extends MaterialDialog.Builder {

    /**
     * Set only by show(). ApkDownloadListener re-shows it, so the prompt must be opened through
     * show().
     */
    MaterialDialog builtDialog;
    MaterialDialog progressDialog;

    public UpdateDialog(Context context, final UpdateModel model) {
        super(context);
        final String updateTitle = model.getUpdate_title();
        title(updateTitle);
        content(model.getUpdate_intro());
        positiveText(R.string.update_now);
        final boolean must = model.isMust();
        cancelable(!must);
        if (!must)
            negativeText(R.string.cancel);
        canceledOnTouchOutside(false);
        onPositive((MaterialDialog.SingleButtonCallback) (dialog, which) -> showDownloadDialog(context, updateTitle, must, model, dialog, which));
    }

    final void showNotification(int taskId, int value, int maxProgress, int textResId, PendingIntent pendingIntent) {
        int id = notificationId(taskId);
        // The notification id is derived from the task id, so every call for one download updates
        // the same notification. A maxProgress of 0 is passed as the indeterminate flag.
        PugNotification.with(context)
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
            MaterialDialog dialog, DialogAction which) {
        // When must is true the negative text is null, so the progress dialog has no background
        // button.
        progressDialog = new MaterialDialog.Builder(context).title(title).content(R.string.downloading).progress(false, 100).cancelable(!must)
                .negativeText(must ? null : getContext().getString(R.string.back_background)).show();

        String url = model.getUpdate_apk(), path = getContext().getString(R.string.app_name);
        // The task id comes from url and path together. Reading the stored byte counts lets a
        // resumed download show, for example, 3,000,000 of 10,000,000 instead of zero.
        int taskId = DownloadHelper.generateTaskId(url, path), total = DownloadHelper.getTotalBytes(taskId), completed = DownloadHelper.getDownloadedBytes(taskId);
        // An unknown total (0 or less) falls back to a maximum of 100, while the notification
        // still receives the raw total.
        progressDialog.setMaxProgress(total > 0 ? total : 100);
        progressDialog.setProgress(completed);

        showNotification(taskId, completed, total, R.string.downloading, null);
        startDownload(url, path);
    }

    private void startDownload(String url, String path) {
        DownloadHelper.download(url, path, new ApkDownloadListener(this));
    }

    final void cancelNotification(int taskId) {
        PugNotification.with(context).cancel(notificationId(taskId));
    }

    // cancelable is protected in the Builder; ApkDownloadListener reads it here
    boolean isCancelable() {
        return cancelable;
    }

    private int notificationId(int taskId) {
        int id = Math.abs(taskId);
        // For example, -42 maps to 42 and 0 maps to 10000, keeping the id non-zero.
        return id == 0 ? 10000 : id;
    }

    @Override
    public MaterialDialog show() {
        builtDialog = super.show();
        return builtDialog;
    }
}
