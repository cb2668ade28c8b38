/*
 * Stateless shared mapping function: each response is cast to BaseModel and handed to
 * ApiClient.handleWechatBound, whose return value becomes the mapped result.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

final class BaseResultFunc implements Func1 {
    private static final BaseResultFunc instance = new BaseResultFunc();

    private BaseResultFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleWechatBound((BaseModel) baseResult);
    }
}
