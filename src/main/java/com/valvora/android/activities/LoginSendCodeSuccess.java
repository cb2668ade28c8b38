/*
 * RxJava success callback for sending the login code: each emitted value is cast to BaseModel and
 * handed to LoginActivity.handleSendCodeResult.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class LoginSendCodeSuccess implements Action1 {

  private final LoginActivity activity;

  private LoginSendCodeSuccess(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LoginActivity activity) {
    return new LoginSendCodeSuccess(activity);
  }

  @Override
  public void call(Object result) {
    activity.handleSendCodeResult((BaseModel) result);
  }
}
