package com.valvora.android.activities;

import com.valvora.android.models.LotteryModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each emitted value to handleLotteryResult; anything that is not a LotteryModel fails the
 * cast with ClassCastException.
 */
final class LotteryModelAction implements e.c.b_2 {
    private final LotteryActivity activity;

    private LotteryModelAction(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    public static e.c.b_2 create(LotteryActivity lotteryActivity) {
        return new LotteryModelAction(lotteryActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.handleLotteryResult((LotteryModel)object);
    }
}
