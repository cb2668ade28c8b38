/*
 * Wraps TasksRecordFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onRecordsLoaded.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.TasksRecordModel;

import rx.functions.Action1;

final class TasksRecordTaskAction implements Action1 {
    private final TasksRecordFragment fragment;

    private TasksRecordTaskAction(TasksRecordFragment tasksRecordFragment) {
        this.fragment = tasksRecordFragment;
    }

    public static Action1 create(TasksRecordFragment tasksRecordFragment) {
        return new TasksRecordTaskAction(tasksRecordFragment);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a TasksRecordModel, or the cast throws at runtime.
        this.fragment.onRecordsLoaded((TasksRecordModel) obj);
    }
}
