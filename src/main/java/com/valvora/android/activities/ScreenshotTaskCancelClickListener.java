/*
 * Click listener for one view of the screenshot task screen that forwards to
 * ScreenshotTaskActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like the other four. activity.click receives the view and must branch on its id.
 */
class ScreenshotTaskCancelClickListener extends DebouncingOnClickListener {
  final ScreenshotTaskActivity$$ViewBinder binder;
  final ScreenshotTaskActivity activity;

  ScreenshotTaskCancelClickListener(ScreenshotTaskActivity$$ViewBinder binder, ScreenshotTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class posts its re-enable, so it ignores taps that come before that post runs.
    activity.click(view);
  }
}
