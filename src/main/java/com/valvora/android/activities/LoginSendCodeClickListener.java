/*
 * Debounced click listener that hands the tapped view to LoginActivity.click.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and LoginSubmitClickListener call click(view), so LoginActivity must tell views
 * apart by the View it receives.
 */
class LoginSendCodeClickListener
extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginSendCodeClickListener(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while its enabled flag is set, so a second tap before
        // the reset is dropped.
        this.activity.click(view);
    }
}
