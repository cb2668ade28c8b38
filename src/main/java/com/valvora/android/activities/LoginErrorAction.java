/*
 * Action1 that passes each error it receives to LoginActivity.handleLoginError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

/**
 * Hands each failure to handleLoginError; the cast assumes the emitted object is always a
 * Throwable.
 */
final class LoginErrorAction
implements Action1 {
    private final LoginActivity activity;

    private LoginErrorAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Static factory; each call returns a new action that holds the activity.
     */
    public static Action1 create(LoginActivity loginActivity) {
        return new LoginErrorAction(loginActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.handleLoginError((Throwable)object);
    }
}
