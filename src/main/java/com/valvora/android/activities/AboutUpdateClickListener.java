/*
 * Routes clicks on one about-screen view to AboutActivity.click and passes the view itself.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing drops repeated clicks until its reset is posted, so a quick double tap
 * reaches click(view) once.
 */
class AboutUpdateClickListener
extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutUpdateClickListener(AboutActivity$$ViewBinder binder, AboutActivity aboutActivity) {
        this.binder = binder;
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        // click receives the same view object the listener was set on, which is how it picks the
        // action.
        this.activity.click(view);
    }
}
