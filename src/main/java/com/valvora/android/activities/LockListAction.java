package com.valvora.android.activities;

import com.valvora.android.dao.LockAd;

import java.util.List;

final class LockListAction implements rx.functions.Action1 {

    private final LockActivity activity;

    private LockListAction(LockActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(LockActivity activity) {
        return new LockListAction(activity);
    }

    /**
     * The cast is unchecked, so a wrong element type surfaces only when the list's items are read.
     */
    @SuppressWarnings(value = {"unchecked"})
    @Override
    public void call(Object adList) {
        activity.setAds((List<LockAd>) adList);
    }
}
