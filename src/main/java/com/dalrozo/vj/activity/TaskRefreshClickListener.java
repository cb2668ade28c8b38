/*
 * Refresh handler that only hides TaskInfoActivity's bottom bar; reloading the task is done by the
 * reload handler instead.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskRefreshClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskRefreshClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideBottomBar();
    }
}
