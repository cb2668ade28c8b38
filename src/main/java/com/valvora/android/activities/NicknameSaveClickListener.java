/*
 * Debounced click listener for the nickname screen whose doClick forwards the view to
 * NicknameActivity.onClick.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and NicknameClearClickListener call onClick(view), so NicknameActivity must tell
 * views apart by the View it receives.
 */
class NicknameSaveClickListener
extends DebouncingOnClickListener {
    final NicknameActivity$$ViewBinder binder;
    final NicknameActivity activity;

    /**
     * Holds the binder and activity in final fields set once; only the activity is used when a
     * click arrives.
     */
    NicknameSaveClickListener(NicknameActivity$$ViewBinder binder, NicknameActivity nicknameActivity) {
        this.binder = binder;
        this.activity = nicknameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
