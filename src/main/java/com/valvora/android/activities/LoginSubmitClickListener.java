/*
 * Sends debounced clicks on its view to LoginActivity.click, the same target the send-code
 * listener uses.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing drops repeated clicks until its reset is posted, so a quick double tap
 * reaches click(view) once.
 */
class LoginSubmitClickListener
extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity$$ViewBinder binder, LoginActivity loginActivity) {
        this.binder = binder;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // This method only forwards; click decides what the tap does, and nothing here checks the
        // form.
        this.activity.click(view);
    }
}
