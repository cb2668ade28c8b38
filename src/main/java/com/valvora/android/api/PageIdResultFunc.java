package com.valvora.android.api;

import com.valvora.android.models.BaseModel;

import e.c.f_2;

/**
 * Captures the page id at creation so handleJitUnused knows which page the response belongs to.
 */
final class PageIdResultFunc implements f_2 {
    private final int pageId;

    private PageIdResultFunc(int pageId) {
        this.pageId = pageId;
    }

    public static f_2 create(int pageId) {
        return new PageIdResultFunc(pageId);
    }

    @Override
    public Object call(Object baseResult) {
        return ApiClient.handleJitUnused(pageId, (BaseModel) baseResult);
    }
}
