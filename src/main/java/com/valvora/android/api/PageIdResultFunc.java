package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

/**
 * Captures the jit value at creation so handleJitUnused can store it on the user with the response.
 */
final class PageIdResultFunc implements Func1 {
    private final int pageId;

    private PageIdResultFunc(int pageId) {
        this.pageId = pageId;
    }

    public static Func1 create(int pageId) {
        return new PageIdResultFunc(pageId);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleJitUnused(pageId, (BaseModel) baseResult);
    }
}
