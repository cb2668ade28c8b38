package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Always routes the BaseModel to handleWechatBound; holds no state, so one instance is shared.
 */
final class BaseResultFunc implements f_2 {
    private static final BaseResultFunc instance = new BaseResultFunc();

    private BaseResultFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleWechatBound((BaseModel) baseResult);
    }
}
