/*
 * Posted UI update that shows download progress as a percentage on the state button and progress
 * bar, skipped when the activity has moved to another taskId.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CpaTaskInfoProgressRunnable implements Runnable {

  final CpaTaskInfoActivity activity;

  private final String taskId;

  private final float downloaded;

  private final float total;

  CpaTaskInfoProgressRunnable(CpaTaskInfoActivity activity, String taskId, float downloaded,
      float total) {
    this.activity = activity;
    this.taskId = taskId;
    this.downloaded = downloaded;
    this.total = total;
  }

  @Override
  public void run() {
    if (activity.taskId.equals(taskId)) {
      // Truncates toward zero: 512 of 2048 gives 0.25 × 100 = 25, and 2047 of 2048 gives 99, so
      // 100 shows only when downloaded equals total.
      int percentage = (int) ((downloaded / total) * 100.0F);
      activity.stateButtonText.setText("下载中 " + percentage + "%");
      activity.progressBar.setVisibility(View.VISIBLE);
      activity.progressBar.setProgress(percentage);
    }
  }

}
