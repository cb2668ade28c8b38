package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

/**
 * Keeps both strings in creation order; handleAlipay gets first, then second, then the
 * response.
 */
final class TwoStringResultFunc implements Func1 {
    private final String first;
    private final String second;

    private TwoStringResultFunc(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public static Func1 create(String first, String second) {
        return new TwoStringResultFunc(first, second);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleAlipay(first, second, (BaseModel) baseResult);
    }
}
