package com.valvora.android.activities;

final class ScreenshotTaskApplyErrorCallback implements rx.functions.Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskApplyErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskApplyErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // Error path of the apply request. value must be a Throwable or the cast throws.
    activity.showApplyError((Throwable) value);
  }
}
