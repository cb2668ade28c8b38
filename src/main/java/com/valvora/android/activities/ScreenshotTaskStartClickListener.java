/*
 * Debounced listener bound to ScreenshotTaskActivity through final fields; doClick passes the view
 * on.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Fifth debounced listener. Every one calls activity.click, so behaviour per view lives there, not
 * here.
 */
class ScreenshotTaskStartClickListener extends DebouncingOnClickListener {
  final ScreenshotTaskActivity$$ViewBinder binder;
  final ScreenshotTaskActivity activity;

  ScreenshotTaskStartClickListener(ScreenshotTaskActivity$$ViewBinder binder, ScreenshotTaskActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity field is read here; the binder field is set and then left unused.
    activity.click(view);
  }
}
