/*
 * Dialog button callback that keeps an Alipay activity plus a title and message fixed at creation.
 * On any button press it passes them, with the dialog and the pressed action, to the activity's
 * submitAlipay.
 */
package com.valvora.android.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class AlipayDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final AlipayActivity activity;
  private final String title;
  private final String message;

  private AlipayDialogCallback(AlipayActivity activity, String title, String message) {
    this.activity = activity;
    this.title = title;
    this.message = message;
  }

  public static MaterialDialog.SingleButtonCallback create(AlipayActivity activity, String title,
      String message) {
    return new AlipayDialogCallback(activity, title, message);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.submitAlipay(title, message, dialog, which);
  }
}
