package com.valvora.android.activities;

final class SplashDialogCallback implements com.afollestad.materialdialogs.x {
  private final SplashActivity activity;

  private SplashDialogCallback(SplashActivity activity) {
    this.activity = activity;
  }

  public static com.afollestad.materialdialogs.x create(SplashActivity activity) {
    return new SplashDialogCallback(activity);
  }

  @Override
  public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 which) {
    // Forwards the dialog and the pressed button to onDialogButton. No button is filtered here.
    activity.onDialogButton(dialog, which);
  }
}
