/*
 * Rx callback that casts each emitted item to LoginModel and hands it to
 * LoginActivity.handleLoginResult; instances come only from create, because the constructor is
 * private.
 */
package com.valvora.android.activities;

import com.valvora.android.models.LoginModel;

import rx.functions.Action1;

final class LoginModelAction implements Action1 {
    private final LoginActivity activity;

    private LoginModelAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static Action1 create(LoginActivity loginActivity) {
        return new LoginModelAction(loginActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.handleLoginResult((LoginModel)object);
    }
}
