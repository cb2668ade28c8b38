package com.valvora.android.activities;

final class ScreenshotTaskDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskDialogCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskDialogCallback(activity);
  }

  @Override
  public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    // Passes both the dialog and the pressed button to confirmApply. No button is filtered here.
    activity.confirmApply(dialog, which);
  }
}
