/*
 * Debounced listener that passes the clicked view to UploadScreenshotActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops rapid repeat clicks. All three listeners call activity.click,
 * which must tell views apart.
 */
class UploadScreenshotFirstImageClickListener extends DebouncingOnClickListener {
  final UploadScreenshotActivity$$ViewBinder binder;
  final UploadScreenshotActivity activity;

  /**
   * Holds final references to the binder and the activity; only the activity is used when a click
   * arrives.
   */
  UploadScreenshotFirstImageClickListener(UploadScreenshotActivity$$ViewBinder binder, UploadScreenshotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
