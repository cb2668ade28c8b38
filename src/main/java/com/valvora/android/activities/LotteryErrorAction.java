package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands each failure to handleLotteryError; the cast assumes the emitted object is always a
 * Throwable.
 */
final class LotteryErrorAction implements e.c.b_2 {
    private final LotteryActivity activity;

    private LotteryErrorAction(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    public static e.c.b_2 create(LotteryActivity lotteryActivity) {
        return new LotteryErrorAction(lotteryActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.handleLotteryError((Throwable)object);
    }
}
