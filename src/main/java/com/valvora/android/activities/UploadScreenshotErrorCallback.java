/*
 * RxJava error action for screenshot uploads that casts the value to Throwable and passes it to
 * the upload activity's onUploadError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class UploadScreenshotErrorCallback implements Action1 {
  private final UploadScreenshotActivity activity;

  private UploadScreenshotErrorCallback(UploadScreenshotActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(UploadScreenshotActivity activity) {
    return new UploadScreenshotErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.onUploadError((Throwable) value);
  }
}
