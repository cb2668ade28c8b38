package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import rx.functions.Func1;

/**
 * Captures the page id at creation so handleJitUnused knows which page the response belongs to.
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
