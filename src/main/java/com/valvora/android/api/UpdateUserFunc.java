/*
 * Stateless singleton Rx function that casts each response to UpdateUserModel and returns whatever
 * ApiClient.handleUpdateUser produces for it.
 */
package com.valvora.android.api;

import com.valvora.android.models.UpdateUserModel;

import rx.functions.Func1;

final class UpdateUserFunc implements Func1 {
    private static final UpdateUserFunc instance = new UpdateUserFunc();

    private UpdateUserFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object updateUserModel) {
        return ApiClient.handleUpdateUser((UpdateUserModel) updateUserModel);
    }
}
