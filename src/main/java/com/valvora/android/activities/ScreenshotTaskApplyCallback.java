package com.valvora.android.activities;

import com.valvora.android.models.ApplyTaskModel;

final class ScreenshotTaskApplyCallback implements rx.functions.Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskApplyCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskApplyCallback(activity);
  }

  @Override
  public void call(Object value) {
    // value must be an ApplyTaskModel. Another type throws ClassCastException before
    // handleApplyResult runs.
    activity.handleApplyResult((ApplyTaskModel) value);
  }
}
