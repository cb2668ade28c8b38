/*
 * Click listener that forwards every click to NewTaskActivity.onRetryClick with the clicked view;
 * instances come only from the static create factory, because the constructor is private.
 */
package com.valvora.android.activities;

import android.view.View;


final class NewTaskClickListener
implements View.OnClickListener {
    private final NewTaskActivity activity;

    private NewTaskClickListener(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static View.OnClickListener create(NewTaskActivity newTaskActivity) {
        return new NewTaskClickListener(newTaskActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRetryClick(view);
    }
}
