/*
 * Connects a view of the screenshot upload screen to UploadScreenshotActivity.click through
 * ButterKnife binding, and filters out repeat taps first.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that goes to activity.click. The view argument is the only thing that
 * distinguishes this listener.
 */
class UploadScreenshotUploadClickListener extends DebouncingOnClickListener {
  final UploadScreenshotActivity$$ViewBinder binder;
  final UploadScreenshotActivity activity;

  UploadScreenshotUploadClickListener(UploadScreenshotActivity$$ViewBinder binder, UploadScreenshotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called from the base class's onClick only when debouncing allows it, so a quick double tap
    // reaches the activity once.
    activity.click(view);
  }
}
