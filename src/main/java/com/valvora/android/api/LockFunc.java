/*
 * Stateless singleton Rx function that casts each response to LockModel and returns whatever
 * ApiClient.handleLockAds produces for it.
 */
package com.valvora.android.api;

import com.valvora.android.models.LockModel;

import rx.functions.Func1;

final class LockFunc implements Func1 {
    private static final LockFunc instance = new LockFunc();

    private LockFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleLockAds((LockModel) model);
    }
}
