package com.valvora.android.activities;

final class ScreenshotTaskApplyErrorCallback implements e.c.b_2 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskApplyErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskApplyErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // Error path of the apply request. value must be a Throwable or the cast throws.
    activity.showApplyError((Throwable) value);
  }
}
