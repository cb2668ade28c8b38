/*
 * Rx mapping function that captures one string at creation and passes it, together with each
 * response cast to BaseModel, to ApiClient.handlePhone.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

final class StringResultFunc implements Func1 {
    private final String value;

    private StringResultFunc(String value) {
        this.value = value;
    }

    public static Func1 create(String value) {
        return new StringResultFunc(value);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handlePhone(value, (BaseModel) baseResult);
    }
}
