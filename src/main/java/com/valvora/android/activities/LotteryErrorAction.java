/*
 * Rx error callback for LotteryActivity that passes each received Throwable to handleLotteryError;
 * instances come only from create, because the constructor is private.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class LotteryErrorAction implements Action1 {
    private final LotteryActivity activity;

    private LotteryErrorAction(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    public static Action1 create(LotteryActivity lotteryActivity) {
        return new LotteryErrorAction(lotteryActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.handleLotteryError((Throwable)object);
    }
}
