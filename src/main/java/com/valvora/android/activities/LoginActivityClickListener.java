package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and LoginActivityAltClickListener call click(view), so LoginActivity must tell views
 * apart by the View it receives.
 */
class LoginActivityClickListener
extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginActivityClickListener(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
