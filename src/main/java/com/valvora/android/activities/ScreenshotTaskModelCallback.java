/*
 * RxJava action that treats the emitted value as a general BaseModel response and passes it to the
 * screenshot task activity's handleBaseResult. Any BaseModel subtype passes the cast.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class ScreenshotTaskModelCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskModelCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskModelCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleBaseResult((BaseModel) value);
  }
}
