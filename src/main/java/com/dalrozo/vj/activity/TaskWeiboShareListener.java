/*
 * Reuses the activity's own intent, retargeting it to WeiBoShareActivity with the task as "data"
 * and rid. It starts that screen for result with code 5000, then hides the bottom bar.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskWeiboShareListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskWeiboShareListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.intent.setClass(activity, WeiBoShareActivity.class);
        activity.intent.putExtra("data", activity.task);
        activity.intent.putExtra("rid", activity.rid);
        activity.startActivityForResult(activity.intent, 5000);
        activity.hideBottomBar();
    }
}
