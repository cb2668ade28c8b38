/*
 * Rx mapping function that captures one string at creation and passes it, together with each
 * response cast to BaseModel, to ApiClient.handleNickname.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

final class StringModelResultFunc implements Func1 {
    private final String value;

    private StringModelResultFunc(String value) {
        this.value = value;
    }

    public static Func1 create(String value) {
        return new StringModelResultFunc(value);
    }

    @Override
    public Object call(Object baseModel) {
        return ApiClient.handleNickname(value, (BaseModel) baseModel);
    }
}
