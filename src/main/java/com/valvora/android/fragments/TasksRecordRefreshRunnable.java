/*
 * A Runnable whose run calls fragment.tickCountDown. It does no work of its own and runs on
 * whatever thread executes it.
 */
package com.valvora.android.fragments;

final class TasksRecordRefreshRunnable implements Runnable {
    private final TasksRecordFragment fragment;

    private TasksRecordRefreshRunnable(TasksRecordFragment tasksRecordFragment) {
        this.fragment = tasksRecordFragment;
    }

    public static Runnable create(TasksRecordFragment tasksRecordFragment) {
        return new TasksRecordRefreshRunnable(tasksRecordFragment);
    }

    @Override
    public void run() {
        this.fragment.tickCountDown();
    }
}
