package com.valvora.android.activities;

final class SplashDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  private final SplashActivity activity;

  private SplashDialogCallback(SplashActivity activity) {
    this.activity = activity;
  }

  public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(SplashActivity activity) {
    return new SplashDialogCallback(activity);
  }

  @Override
  public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    // Forwards the dialog and the pressed button to onDialogButton. No button is filtered here.
    activity.onDialogButton(dialog, which);
  }
}
