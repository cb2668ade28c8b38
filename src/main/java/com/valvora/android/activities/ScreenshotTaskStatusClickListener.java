/*
 * Forwards debounced clicks on its view to ScreenshotTaskActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops rapid repeat clicks. All five listeners call activity.click, so
 * that method must tell views apart.
 */
class ScreenshotTaskStatusClickListener extends DebouncingOnClickListener {
  final ScreenshotTaskActivity$$ViewBinder binder;
  final ScreenshotTaskActivity activity;

  /**
   * Takes both the binder and the activity, and every click uses the activity reference.
   */
  ScreenshotTaskStatusClickListener(ScreenshotTaskActivity$$ViewBinder binder, ScreenshotTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
