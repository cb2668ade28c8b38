/*
 * Retry handler that only hides TaskInfoActivity's bottom bar, the same action as the refresh
 * handler.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskRetryClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskRetryClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideBottomBar();
    }
}
