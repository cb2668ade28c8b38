package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards a refresh click to TasksFragment.retryLoad. The private constructor leaves create
 * as the only way to get one.
 */
final class TasksFragmentRefreshClickListener implements View.OnClickListener {
    private final TasksFragment fragment;

    private TasksFragmentRefreshClickListener(TasksFragment tasksFragment) {
        this.fragment = tasksFragment;
    }

    public static View.OnClickListener create(TasksFragment tasksFragment) {
        return new TasksFragmentRefreshClickListener(tasksFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.retryLoad(view);
    }
}
