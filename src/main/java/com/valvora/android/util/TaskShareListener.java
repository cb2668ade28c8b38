/*
 * ShareSDK calls one of the three methods when a share of the given task ends. The listener keeps
 * the activity and task from construction so that it can pass them on.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.Task;

import java.util.HashMap;

/**
 * Only a completed share is reported to the server. An error shows a toast, a cancel does nothing,
 * and no progress is shown before completion.
 */
final class TaskShareListener implements PlatformActionListener {

    final BaseActivity activity;
    final Task task;

    TaskShareListener(BaseActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // TaskUtils.completeShare gets the same activity and task, so the report is tied to the
        // task this listener was made for.
        TaskUtils.completeShare(activity, task);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The platform, code and throwable are ignored; the user sees one fixed message whatever
        // the cause.
        activity.showToast(R.string.error_share);
    }

    @Override
    public void onCancel(Platform platform, int i) {}
}
