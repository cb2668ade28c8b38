/*
 * Wraps TasksRecordFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onLoadError as a Throwable.
 */
package com.valvora.android.fragments;

import rx.functions.Action1;

final class TasksRecordErrorAction implements Action1 {
    private final TasksRecordFragment fragment;

    private TasksRecordErrorAction(TasksRecordFragment tasksRecordFragment) {
        this.fragment = tasksRecordFragment;
    }

    public static Action1 create(TasksRecordFragment tasksRecordFragment) {
        return new TasksRecordErrorAction(tasksRecordFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onLoadError((Throwable) obj);
    }
}
