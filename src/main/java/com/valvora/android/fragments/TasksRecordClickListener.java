package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards a record click to TasksRecordFragment.retryLoad; create is the only way to build
 * one.
 */
final class TasksRecordClickListener implements View.OnClickListener {
    private final TasksRecordFragment fragment;

    private TasksRecordClickListener(TasksRecordFragment tasksRecordFragment) {
        this.fragment = tasksRecordFragment;
    }

    public static View.OnClickListener create(TasksRecordFragment tasksRecordFragment) {
        return new TasksRecordClickListener(tasksRecordFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.retryLoad(view);
    }
}
