package com.valvora.android.activities;

final class UploadScreenshotResultCallback implements e.c.b_2 {
  private final UploadScreenshotActivity activity;

  private UploadScreenshotResultCallback(UploadScreenshotActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(UploadScreenshotActivity activity) {
    return new UploadScreenshotResultCallback(activity);
  }

  @Override
  public void call(Object value) {
    // value must be a Boolean. Another type throws ClassCastException before onUploadResult runs.
    activity.onUploadResult((Boolean) value);
  }
}
