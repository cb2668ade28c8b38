/*
 * Shared stateless Func1 used by logout(): each item is cast to BaseModel and passed through
 * ApiClient.handleLogout, which clears user state on OK.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

final class LogoutMapper implements Func1 {

    private static final LogoutMapper INSTANCE = new LogoutMapper();

    private LogoutMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object result) {
        return ApiClient.handleLogout((BaseModel) result);
    }
}
