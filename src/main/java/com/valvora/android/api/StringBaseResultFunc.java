/*
 * Rx mapping function that captures one string at creation and passes it, together with each
 * response cast to BaseModel, to ApiClient.handleFromUserId.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

final class StringBaseResultFunc implements Func1 {
    private final String value;

    private StringBaseResultFunc(String value) {
        this.value = value;
    }

    public static Func1 create(String value) {
        return new StringBaseResultFunc(value);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleFromUserId(value, (BaseModel) baseResult);
    }
}
