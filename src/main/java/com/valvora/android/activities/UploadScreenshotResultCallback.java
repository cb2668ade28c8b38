/*
 * RxJava action that casts each emitted value to Boolean and passes it to the upload activity's
 * onUploadResult. Non-Boolean values fail with ClassCastException here.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class UploadScreenshotResultCallback implements Action1 {
  private final UploadScreenshotActivity activity;

  private UploadScreenshotResultCallback(UploadScreenshotActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(UploadScreenshotActivity activity) {
    return new UploadScreenshotResultCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.onUploadResult((Boolean) value);
  }
}
