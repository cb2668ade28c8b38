package com.valvora.android.activities;


/**
 * Hands each failure to handleLoginError; the cast assumes the emitted object is always a
 * Throwable.
 */
final class LoginErrorAction
implements rx.functions.Action1 {
    private final LoginActivity activity;

    private LoginErrorAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static rx.functions.Action1 create(LoginActivity loginActivity) {
        return new LoginErrorAction(loginActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.handleLoginError((Throwable)object);
    }
}
