package com.valvora.android.activities;

final class ScreenshotTaskCountdownErrorCallback implements e.c.b_2 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskCountdownErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskCountdownErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // Sends the error to showLoadError. value must be a Throwable or the cast throws.
    activity.showLoadError((Throwable) value);
  }
}
