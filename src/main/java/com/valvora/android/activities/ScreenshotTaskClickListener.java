package com.valvora.android.activities;

import android.view.View;

/**
 * Retry handler for the task page. Each create call returns a new listener bound to activity.
 */
final class ScreenshotTaskClickListener implements View.OnClickListener {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskClickListener(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.retry(view);
  }
}
