package com.valvora.android.api;

import com.valvora.android.models.UnlockModel;

import e.c.f_2;

/**
 * Holds no state, so one shared instance forwards every UnlockModel to handleUnlock.
 */
final class UnlockFunc implements f_2 {
    private static final UnlockFunc instance = new UnlockFunc();

    private UnlockFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object unlockModel) {
        return ApiClient.handleUnlock((UnlockModel) unlockModel);
    }
}
