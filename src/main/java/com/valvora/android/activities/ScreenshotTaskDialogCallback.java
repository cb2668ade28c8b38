package com.valvora.android.activities;

final class ScreenshotTaskDialogCallback implements com.afollestad.materialdialogs.x {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskDialogCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static com.afollestad.materialdialogs.x create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskDialogCallback(activity);
  }

  @Override
  public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 which) {
    // Passes both the dialog and the pressed button to confirmApply. No button is filtered here.
    activity.confirmApply(dialog, which);
  }
}
