/*
 * RxJava error action that casts the value to Throwable and forwards it to the screenshot task
 * activity's showLoadError. It reports through a different activity method than the apply and
 * status error actions.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class ScreenshotTaskCountdownErrorCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskCountdownErrorCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskCountdownErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showLoadError((Throwable) value);
  }
}
