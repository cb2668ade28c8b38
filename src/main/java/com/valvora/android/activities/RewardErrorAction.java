/*
 * Rx error callback that passes each received Throwable to RewardActivity.showError; it is built
 * only through create, because its constructor is private.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class RewardErrorAction
implements Action1 {
    private final RewardActivity activity;

    private RewardErrorAction(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public static Action1 create(RewardActivity rewardActivity) {
        return new RewardErrorAction(rewardActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.showError((Throwable)object);
    }
}
