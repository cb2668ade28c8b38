package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Captures one string at creation and passes it to handlePhone ahead of the response.
 */
final class StringResultFunc implements f_2 {
    private final String value;

    private StringResultFunc(String value) {
        this.value = value;
    }

    public static f_2 create(String value) {
        return new StringResultFunc(value);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handlePhone(value, (BaseModel) baseResult);
    }
}
