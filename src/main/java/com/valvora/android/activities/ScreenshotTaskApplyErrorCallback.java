/*
 * RxJava error action that casts the value to Throwable and forwards it to the screenshot task
 * activity's showApplyError. A value that is not a Throwable fails before reaching the activity.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class ScreenshotTaskApplyErrorCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskApplyErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskApplyErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showApplyError((Throwable) value);
  }
}
