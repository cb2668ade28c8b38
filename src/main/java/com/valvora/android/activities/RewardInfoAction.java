/*
 * Rx success callback that casts each emitted item to RewardInfoModel and hands it to
 * RewardActivity.showReward, so the stream it subscribes to must emit RewardInfoModel objects.
 */
package com.valvora.android.activities;

import com.valvora.android.models.RewardInfoModel;

import rx.functions.Action1;

final class RewardInfoAction
implements Action1 {
    private final RewardActivity activity;

    private RewardInfoAction(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public static Action1 create(RewardActivity rewardActivity) {
        return new RewardInfoAction(rewardActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.showReward((RewardInfoModel)object);
    }
}
