/*
 * Hooks a view of the screenshot upload screen, through ButterKnife's binder, to
 * UploadScreenshotActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as listener one: debounced, and routed to activity.click, which must branch on the clicked
 * view.
 */
class UploadScreenshotSecondImageClickListener extends DebouncingOnClickListener {
  final UploadScreenshotActivity$$ViewBinder binder;
  final UploadScreenshotActivity activity;

  UploadScreenshotSecondImageClickListener(UploadScreenshotActivity$$ViewBinder binder, UploadScreenshotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only when the base class lets the tap through. Its debounce flag is shared with every
    // other debounced listener until the next frame.
    activity.click(view);
  }
}
