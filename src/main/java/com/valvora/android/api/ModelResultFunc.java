package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Holds no state; every call forwards the BaseModel to handleBindWechat through one shared instance.
 */
final class ModelResultFunc implements f_2 {
    private static final ModelResultFunc instance = new ModelResultFunc();

    private ModelResultFunc() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object baseModel) {
        return ApiClient.handleBindWechat((BaseModel) baseModel);
    }
}
