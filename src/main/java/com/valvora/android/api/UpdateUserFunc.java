package com.valvora.android.api;

import com.valvora.android.models.UpdateUserModel;

import e.c.f_2;

/**
 * Holds no state, so the single static instance is shared by every caller of getInstance.
 */
final class UpdateUserFunc implements f_2 {
    private static final UpdateUserFunc instance = new UpdateUserFunc();

    private UpdateUserFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object updateUserModel) {
        return ApiClient.handleUpdateUser((UpdateUserModel) updateUserModel);
    }
}
