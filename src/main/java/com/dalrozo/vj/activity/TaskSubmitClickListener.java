/*
 * Submits a task share. The share dialog is cancelled and prepareShare gets the task's share text
 * first. When DeviceInfo.callback is set, shareHelper shares under "vj_taskinfo_wall" using
 * shareItem's title and the task's content, image and URL; otherwise only an error is logged.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ErrorLogger;

class TaskSubmitClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskSubmitClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareDialog.cancel();
        activity.prepareShare(activity.task.getShareText());
        if (DeviceInfo.callback != null) {
            activity.shareHelper.shareImageWithFallback("vj_taskinfo_wall",
                    activity.shareItem.getShareTitle(), activity.task.getShareContent(), activity.task.getShareImage(), activity.task.getShareUrl());
        } else {
            ErrorLogger.log("TaskInfoActivity", "iwapi is null");
        }
    }
}
