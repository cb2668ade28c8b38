/*
 * Stateless singleton Rx function that casts each response to LoginModel and returns whatever
 * ApiClient.handleLogin produces for it.
 */
package com.valvora.android.api;

import com.valvora.android.models.LoginModel;

import rx.functions.Func1;

final class LoginFunc implements Func1 {
    private static final LoginFunc instance = new LoginFunc();

    private LoginFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object loginModel) {
        return ApiClient.handleLogin((LoginModel) loginModel);
    }
}
