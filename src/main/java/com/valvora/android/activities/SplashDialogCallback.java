/*
 * Dialog button callback that forwards every button press on the splash screen's dialog, with the
 * dialog and the pressed action, to the activity's onDialogButton. That method decides what each
 * action does.
 */
package com.valvora.android.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class SplashDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final SplashActivity activity;

  private SplashDialogCallback(SplashActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(SplashActivity activity) {
    return new SplashDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onDialogButton(dialog, which);
  }
}
