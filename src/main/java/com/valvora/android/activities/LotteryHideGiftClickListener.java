/*
 * Routes clicks from its view to LotteryActivity.click and shares that handler with the draw
 * listener.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing drops repeated clicks until its reset is posted, so a quick double tap
 * reaches click(view) once.
 */
class LotteryHideGiftClickListener
extends DebouncingOnClickListener {
    final LotteryActivity$$ViewBinder binder;
    final LotteryActivity activity;

    /**
     * The binder is stored, but this class never reads it; only the activity is used.
     */
    LotteryHideGiftClickListener(LotteryActivity$$ViewBinder binder, LotteryActivity lotteryActivity) {
        this.binder = binder;
        this.activity = lotteryActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
