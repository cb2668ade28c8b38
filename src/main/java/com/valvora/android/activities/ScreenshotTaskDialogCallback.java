/*
 * Dialog button callback for the screenshot task screen. It forwards the dialog and the pressed
 * action to the activity's confirmApply without checking which button was pressed, so the activity
 * decides what each action does.
 */
package com.valvora.android.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ScreenshotTaskDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final ScreenshotTaskActivity activity;

  private ScreenshotTaskDialogCallback(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(ScreenshotTaskActivity activity) {
    return new ScreenshotTaskDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.confirmApply(dialog, which);
  }
}
