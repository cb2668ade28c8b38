/*
 * RxJava side-effect callback that, when the countdown fires, has TaskUtils.expireTask set the
 * captured task to status 5 with a zero countdown.
 */
package com.valvora.android.util;

import com.valvora.android.models.Task;

import rx.functions.Action1;

final class TaskExpireAction implements Action1 {

    private final Task task;

    private TaskExpireAction(Task task) {
        this.task = task;
    }

    public static Action1 create(Task task) {
        return new TaskExpireAction(task);
    }

    @Override
    public void call(Object o) {
        TaskUtils.expireTask(task, (Long) o);
    }
}
