/*
 * Debounced listener that passes its clicked view to NicknameActivity.onClick rather than to a
 * method named click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing drops repeated clicks until its reset is posted, so a quick double tap
 * reaches onClick(view) only once.
 */
class NicknameClearClickListener
extends DebouncingOnClickListener {
    final NicknameActivity$$ViewBinder binder;
    final NicknameActivity activity;

    NicknameClearClickListener(NicknameActivity$$ViewBinder binder, NicknameActivity nicknameActivity) {
        this.binder = binder;
        this.activity = nicknameActivity;
    }

    @Override
    public void doClick(View view) {
        // Same target as the save listener, so onClick must compare the view it gets to learn
        // which listener fired.
        this.activity.onClick(view);
    }
}
