/*
 * Listener that hands debounced clicks on its view to ScreenshotTaskActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as listener one: debounced, and routed to activity.click, which must branch on the clicked
 * view.
 */
class ScreenshotTaskUploadClickListener extends DebouncingOnClickListener {
  final ScreenshotTaskActivity$$ViewBinder binder;
  final ScreenshotTaskActivity activity;

  ScreenshotTaskUploadClickListener(ScreenshotTaskActivity$$ViewBinder binder, ScreenshotTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No upload work happens here; the activity receives the view and acts on it.
    activity.click(view);
  }
}
