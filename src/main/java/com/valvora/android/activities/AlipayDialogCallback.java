package com.valvora.android.activities;

final class AlipayDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
  private final AlipayActivity activity;
  private final String title;
  private final String message;

  /**
   * title and message are fixed when create runs. They are passed unchanged to submitAlipay along
   * with the pressed button. New values need a new callback.
   */
  private AlipayDialogCallback(AlipayActivity activity, String title, String message) {
    this.activity = activity;
    this.title = title;
    this.message = message;
  }

  public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(AlipayActivity activity, String title,
      String message) {
    return new AlipayDialogCallback(activity, title, message);
  }

  @Override
  public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
    activity.submitAlipay(title, message, dialog, which);
  }
}
