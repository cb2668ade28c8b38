/*
 * RxJava action that casts the apply-task response to ApplyTaskModel and passes it to the
 * screenshot task activity's handleApplyResult. Any other emitted type fails with
 * ClassCastException.
 */
package com.valvora.android.activities;

import com.valvora.android.models.ApplyTaskModel;

import rx.functions.Action1;

final class ScreenshotTaskApplyCallback implements Action1 {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskApplyCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskApplyCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleApplyResult((ApplyTaskModel) value);
  }
}
