/*
 * Stateless singleton Rx function that casts each response to UnlockModel and returns whatever
 * ApiClient.handleUnlock produces for it.
 */
package com.valvora.android.api;

import com.valvora.android.models.UnlockModel;

import rx.functions.Func1;

final class UnlockFunc implements Func1 {
    private static final UnlockFunc instance = new UnlockFunc();

    private UnlockFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object unlockModel) {
        return ApiClient.handleUnlock((UnlockModel) unlockModel);
    }
}
