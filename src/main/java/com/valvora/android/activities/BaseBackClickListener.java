/*
 * Debounced click listener that calls back() on the activity and, unlike the others, ignores which
 * view was clicked.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseBackClickListener extends DebouncingOnClickListener {
    final BaseActivity$$ViewBinder binder;
    final BaseActivity activity;

    BaseBackClickListener(BaseActivity$$ViewBinder binder, BaseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
