/*
 * RxJava success action that casts the emitted value to TaskInfoModel and hands it to the
 * screenshot task activity's handleTaskInfo. It must subscribe to a stream that emits task info.
 */
package com.valvora.android.activities;

import com.valvora.android.models.TaskInfoModel;

import rx.functions.Action1;

final class ScreenshotTaskInfoCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskInfoCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskInfoCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleTaskInfo((TaskInfoModel) value);
  }
}
