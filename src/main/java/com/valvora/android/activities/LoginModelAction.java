package com.valvora.android.activities;

import com.valvora.android.models.LoginModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each emitted value to handleLoginResult; anything that is not a LoginModel fails the
 * cast with ClassCastException.
 */
final class LoginModelAction implements e.c.b_2 {
    private final LoginActivity activity;

    private LoginModelAction(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public static e.c.b_2 create(LoginActivity loginActivity) {
        return new LoginModelAction(loginActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.handleLoginResult((LoginModel)object);
    }
}
