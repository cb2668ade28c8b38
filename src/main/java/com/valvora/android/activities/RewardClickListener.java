/*
 * Plain click listener that calls RewardActivity.reload with the clicked view on every click,
 * without debouncing; construct it through create, because the constructor is private.
 */
package com.valvora.android.activities;

import android.view.View;


final class RewardClickListener
implements View.OnClickListener {
    private final RewardActivity activity;

    private RewardClickListener(RewardActivity rewardActivity) {
        this.activity = rewardActivity;
    }

    public static View.OnClickListener create(RewardActivity rewardActivity) {
        return new RewardClickListener(rewardActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.reload(view);
    }
}
