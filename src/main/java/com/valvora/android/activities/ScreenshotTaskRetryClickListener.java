/*
 * Undebounced click listener that passes the clicked view to ScreenshotTaskActivity.retry.
 */
package com.valvora.android.activities;

import android.view.View;

/**
 * Retry handler for the task page. Each create call returns a new listener bound to activity.
 */
final class ScreenshotTaskRetryClickListener implements View.OnClickListener {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskRetryClickListener(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskRetryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Unlike the debounced task-screen listeners, this one calls retry rather than click.
    activity.retry(view);
  }
}
