/*
 * Reload handler that passes the activity's current task back to loadTask, so the same task is
 * fetched again.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskReloadClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskReloadClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.loadTask(activity.task);
    }
}
