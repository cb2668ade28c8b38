/*
 * Debounced click listener that forwards its view to LotteryActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and LotteryHideGiftClickListener call click(view), so LotteryActivity must tell
 * views apart by the View it receives.
 */
class LotteryDrawClickListener
extends DebouncingOnClickListener {
    final LotteryActivity$$ViewBinder binder;
    final LotteryActivity activity;

    LotteryDrawClickListener(LotteryActivity$$ViewBinder binder, LotteryActivity lotteryActivity) {
        this.binder = binder;
        this.activity = lotteryActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters out fast repeat taps on the view before they reach this line.
        this.activity.click(view);
    }
}
