/*
 * RxJava callback that receives a list and hands it to LockActivity.setAds; the cast to
 * List<LockAd> is unchecked, so elements of another type fail only when later read as LockAd.
 */
package com.valvora.android.activities;

import com.valvora.android.dao.LockAd;

import java.util.List;

import rx.functions.Action1;

final class LockListAction implements Action1 {

    private final LockActivity activity;

    private LockListAction(LockActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(LockActivity activity) {
        return new LockListAction(activity);
    }

    @SuppressWarnings(value = {"unchecked"})
    @Override
    public void call(Object adList) {
        activity.setAds((List<LockAd>) adList);
    }
}
