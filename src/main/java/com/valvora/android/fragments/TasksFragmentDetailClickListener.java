package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards a detail click to TasksFragment.retryLoadMore. The private constructor leaves create as
 * the only way to get one.
 */
final class TasksFragmentDetailClickListener implements View.OnClickListener {
    private final TasksFragment fragment;

    private TasksFragmentDetailClickListener(TasksFragment tasksFragment) {
        this.fragment = tasksFragment;
    }

    public static View.OnClickListener create(TasksFragment tasksFragment) {
        return new TasksFragmentDetailClickListener(tasksFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.retryLoadMore(view);
    }
}
