package com.valvora.android.api;

import com.valvora.android.models.LockModel;

import e.c.f_2;

/**
 * Holds no state; one shared instance forwards each LockModel to handleLockAds.
 */
final class LockFunc implements f_2 {
    private static final LockFunc instance = new LockFunc();

    private LockFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleLockAds((LockModel) model);
    }
}
