/*
 * Rx success callback that casts each emitted item to LotteryModel and passes it to
 * LotteryActivity.handleLotteryResult; the cast is unchecked, so the subscribed stream must emit
 * LotteryModel objects.
 */
package com.valvora.android.activities;

import com.valvora.android.models.LotteryModel;

import rx.functions.Action1;

final class LotteryModelAction implements Action1 {
    private final LotteryActivity activity;

    private LotteryModelAction(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    public static Action1 create(LotteryActivity lotteryActivity) {
        return new LotteryModelAction(lotteryActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.handleLotteryResult((LotteryModel)object);
    }
}
