package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Captures one string at creation and passes it, with the response, to handleNickname.
 */
final class StringModelResultFunc implements f_2 {
    private final String value;

    private StringModelResultFunc(String value) {
        this.value = value;
    }

    public static f_2 create(String value) {
        return new StringModelResultFunc(value);
    }

    @Override
    public Object call(Object baseModel) {
        return ApiClient.handleNickname(value, (BaseModel) baseModel);
    }
}
