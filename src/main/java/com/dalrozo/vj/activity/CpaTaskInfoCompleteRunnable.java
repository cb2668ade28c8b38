/*
 * UI update posted when a download finishes: it shows the completion label, resets taskState to 0
 * and hides the progress bar.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CpaTaskInfoCompleteRunnable implements Runnable {

  final CpaTaskInfoActivity activity;

  private final String taskId;

  CpaTaskInfoCompleteRunnable(CpaTaskInfoActivity activity, String taskId) {
    this.activity = activity;
    this.taskId = taskId;
  }

  @Override
  public void run() {
    // Applies only while the activity still holds the same taskId, so a late completion for
    // another task leaves the screen alone.
    if (activity.taskId.equals(taskId)) {
      activity.stateButtonText.setText("下载完成");
      activity.taskState = 0;
      activity.progressBar.setVisibility(View.INVISIBLE);
    }

  }

}
