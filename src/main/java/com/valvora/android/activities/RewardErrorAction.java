package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands each failure to showError; the cast assumes the emitted object is always a Throwable.
 */
final class RewardErrorAction
implements e.c.b_2 {
    private final RewardActivity activity;

    private RewardErrorAction(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public static e.c.b_2 create(RewardActivity rewardActivity) {
        return new RewardErrorAction(rewardActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.showError((Throwable)object);
    }
}
