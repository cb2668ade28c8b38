/*
 * Cancel button handler that cancels TaskInfoActivity's share dialog and leaves the task screen
 * open.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskCancelClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskCancelClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareDialog.cancel();
    }
}
