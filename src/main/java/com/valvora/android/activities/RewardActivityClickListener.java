/*
 * ButterKnife debouncing click listener that forwards each accepted click to RewardActivity.click;
 * the DebouncingOnClickListener base decides which rapid repeat clicks reach doClick at all.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardActivityClickListener
extends DebouncingOnClickListener {
    final RewardActivity$$ViewBinder binder;
    final RewardActivity activity;

    RewardActivityClickListener(RewardActivity$$ViewBinder binder, RewardActivity rewardActivity) {
        this.binder = binder;
        this.activity = rewardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
