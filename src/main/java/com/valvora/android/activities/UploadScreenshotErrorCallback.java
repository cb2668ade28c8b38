package com.valvora.android.activities;

final class UploadScreenshotErrorCallback implements e.c.b_2 {
  private final UploadScreenshotActivity activity;

  private UploadScreenshotErrorCallback(UploadScreenshotActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(UploadScreenshotActivity activity) {
    return new UploadScreenshotErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // value must be a Throwable. Another type throws ClassCastException before onUploadError.
    activity.onUploadError((Throwable) value);
  }
}
