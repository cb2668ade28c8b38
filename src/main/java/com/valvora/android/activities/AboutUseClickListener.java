/*
 * Forwards debounced clicks from its view to AboutActivity.click; the binder and activity are
 * fixed at construction.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Both this and AboutUpdateClickListener call click(view), so AboutActivity must tell views
 * apart by the View it receives.
 */
class AboutUseClickListener
extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    /**
     * Both references are final, and the listener holds the activity for as long as the view keeps
     * the listener.
     */
    AboutUseClickListener(AboutActivity$$ViewBinder binder, AboutActivity aboutActivity) {
        this.binder = binder;
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
