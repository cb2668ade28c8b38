/*
 * RxJava callback that casts each emission to ApplyTaskModel and forwards it, with the activity
 * and task captured at creation, to TaskUtils.handleApplyResult.
 */
package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.Task;

import rx.functions.Action1;

final class ApplyResultAction implements Action1 {

    private final BaseActivity activity;
    private final Task task;

    private ApplyResultAction(BaseActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * Returned as a raw Action1 so TaskUtils can pass it straight to subscribe.
     */
    public static Action1 create(BaseActivity activity, Task task) {
        return new ApplyResultAction(activity, task);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.handleApplyResult(activity, task, (ApplyTaskModel) obj);
    }
}
