/*
 * TextWatcher that reacts only in onTextChanged; the before and after hooks are empty.
 */
package com.valvora.android.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Forwards every edit of the name field to textChanged, which enables confirm.
 */
class AlipayNameWatcher implements TextWatcher {
    final AlipayActivity$$ViewBinder binder;
    final AlipayActivity activity;

    AlipayNameWatcher(AlipayActivity$$ViewBinder binder, AlipayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs for every change, including text set from code, and ignores what changed, so
        // textChanged must reread the fields itself.
        this.activity.textChanged();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
