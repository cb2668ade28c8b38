/*
 * Wraps TasksFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onTasksLoaded.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.TaskModel;

import rx.functions.Action1;

final class TasksFragmentTaskAction implements Action1 {
    private final TasksFragment fragment;

    private TasksFragmentTaskAction(TasksFragment tasksFragment) {
        this.fragment = tasksFragment;
    }

    public static Action1 create(TasksFragment tasksFragment) {
        return new TasksFragmentTaskAction(tasksFragment);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a TaskModel, or the cast throws at runtime.
        this.fragment.onTasksLoaded((TaskModel) obj);
    }
}
