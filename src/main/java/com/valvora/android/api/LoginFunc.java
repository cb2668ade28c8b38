package com.valvora.android.api;

import com.valvora.android.models.LoginModel;

import e.c.f_2;

/**
 * Holds no state, so one shared instance serves all calls; non-LoginModel input fails the cast.
 */
final class LoginFunc implements f_2 {
    private static final LoginFunc instance = new LoginFunc();

    private LoginFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object loginModel) {
        return ApiClient.handleLogin((LoginModel) loginModel);
    }
}
