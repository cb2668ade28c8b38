/*
 * Animation listener that hides LotteryActivity's gift view group when an animation ends, using
 * GONE so the view also gives up its layout space.
 */
package com.valvora.android.activities;

import android.animation.Animator;
import android.view.View;

import com.valvora.android.util.AnimationEndListener;

class LotteryGiftHideListener
extends AnimationEndListener {
    final LotteryActivity activity;

    LotteryGiftHideListener(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.activity.vg_gift.setVisibility(View.GONE);
    }
}
