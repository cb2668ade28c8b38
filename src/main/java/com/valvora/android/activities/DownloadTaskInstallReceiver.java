/*
 * Broadcast receiver that refreshes the task screen's action button when the added package matches
 * the task's package name.
 */
package com.valvora.android.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for PACKAGE_ADDED while the task screen lives; when the task's app gets installed the
 * action button turns to open it.
 */
class DownloadTaskInstallReceiver extends BroadcastReceiver {
    final DownloadTaskActivity activity;

    DownloadTaskInstallReceiver(DownloadTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter's "package" scheme means the data is package:<name>.
        String pgname = intent.getData().getSchemeSpecificPart();
        // Skips broadcasts for other packages and any that arrive before task is set; calling
        // equals on pgname keeps a null getPgname from throwing.
        if (activity.task != null && pgname.equals(activity.task.getPgname())) {
            activity.refreshActionState();
        }
    }
}
