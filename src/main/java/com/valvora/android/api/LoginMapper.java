/*
 * Shared stateless Func1 that casts each emitted item to LoginModel and returns what
 * ApiClient.handleLoginNoPush returns, so login() applies an OK login inside map.
 */
package com.valvora.android.api;

import com.valvora.android.models.LoginModel;

import rx.functions.Func1;

final class LoginMapper implements Func1 {

    private static final LoginMapper INSTANCE = new LoginMapper();

    private LoginMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return ApiClient.handleLoginNoPush((LoginModel) result);
    }
}
