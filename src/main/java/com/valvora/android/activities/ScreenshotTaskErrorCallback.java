package com.valvora.android.activities;

final class ScreenshotTaskErrorCallback implements e.c.b_2 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // value must be a Throwable. Another type throws ClassCastException before showErrorStatus.
    activity.showErrorStatus((Throwable) value);
  }
}
