package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands each failure to handleLoginError; the cast assumes the emitted object is always a
 * Throwable.
 */
final class LoginErrorAction2
implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginErrorAction2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static e.c.b_2 create(LoginActivity loginActivity) {
        return new LoginErrorAction2(loginActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.handleLoginError((Throwable)object);
    }
}
