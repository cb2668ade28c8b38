/*
 * Wall share handler for the task screen that acts only when shareItem allows wall sharing; the
 * bottom bar is hidden in every enabled case.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ErrorLogger;

class TaskWallShareListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskWallShareListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shareItem.isWallShareEnabled()) {//当前分享可用
            // The emptiness test reads the task's share image, but the direct share sends
            // shareItem's fields. A non-empty task image opens the share dialog instead.
            if (activity.task.getShareImage().equals("")) {
                if (DeviceInfo.callback != null) {
                    activity.shareHelper.shareImageWithFallback("vj_taskinfo_wall",
                            activity.shareItem.getShareTitle(), activity.shareItem.getShareContent(),
                            activity.shareItem.getShareImage(), activity.shareItem.getShareUrl());
                } else {
                    ErrorLogger.log("TaskInfoActivity", "iwapi is null");
                }
            } else {
                activity.openShareDialog();
            }
            activity.hideBottomBar();
        }
    }
}
