/*
 * Wraps TasksFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onLoadError as a Throwable.
 */
package com.valvora.android.fragments;

import rx.functions.Action1;

final class TasksFragmentErrorAction implements Action1 {
    private final TasksFragment fragment;

    private TasksFragmentErrorAction(TasksFragment tasksFragment) {
        this.fragment = tasksFragment;
    }

    public static Action1 create(TasksFragment tasksFragment) {
        return new TasksFragmentErrorAction(tasksFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onLoadError((Throwable) obj);
    }
}
