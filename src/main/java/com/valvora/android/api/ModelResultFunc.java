package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

/**
 * Holds no state; every call forwards the BaseModel to handleBindWechat through one shared instance.
 */
final class ModelResultFunc implements Func1 {
    private static final ModelResultFunc instance = new ModelResultFunc();

    private ModelResultFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object baseModel) {
        return ApiClient.handleBindWechat((BaseModel) baseModel);
    }
}
