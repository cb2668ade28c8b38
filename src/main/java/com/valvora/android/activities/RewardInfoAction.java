package com.valvora.android.activities;

import com.valvora.android.models.RewardInfoModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each emitted value to showReward; anything that is not a RewardInfoModel fails the cast
 * with ClassCastException.
 */
final class RewardInfoAction
implements e.c.b_2 {
    private final RewardActivity activity;

    private RewardInfoAction(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public static e.c.b_2 create(RewardActivity rewardActivity) {
        return new RewardInfoAction(rewardActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.showReward((RewardInfoModel)object);
    }
}
