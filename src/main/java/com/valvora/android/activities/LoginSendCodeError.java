/*
 * RxJava error callback for sending the login code: it casts the error to Throwable and passes it
 * to LoginActivity.handleSendCodeError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class LoginSendCodeError implements Action1 {

  private final LoginActivity activity;

  private LoginSendCodeError(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginSendCodeError(activity);
  }

  @Override
  public void call(Object error) {
    activity.handleSendCodeError((Throwable) error);
  }
}
