package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Captures one string at creation and passes it, with the response, to handleFromUserId.
 */
final class StringBaseResultFunc implements f_2 {
    private final String value;

    private StringBaseResultFunc(String value) {
        this.value = value;
    }

    public static f_2 create(String value) {
        return new StringBaseResultFunc(value);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleFromUserId(value, (BaseModel) baseResult);
    }
}
