/*
 * Close button handler that finishes TaskInfoActivity without a result code, unlike the share
 * success path, which sets 1000.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskCloseClickListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskCloseClickListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
