/*
 * RxJava error action that casts the value to Throwable and passes it to the screenshot task
 * activity's showErrorStatus. A value of another type fails with ClassCastException.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class ScreenshotTaskErrorCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showErrorStatus((Throwable) value);
  }
}
