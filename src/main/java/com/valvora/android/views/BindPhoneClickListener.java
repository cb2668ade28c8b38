/*
 * A click listener whose debouncing base drops rapid repeat clicks. It then passes the clicked
 * view to BindPhoneDialog.onClick through doClick.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {

    final BindPhoneDialog$$ViewBinder binder;
    final BindPhoneDialog dialog;

    BindPhoneClickListener(BindPhoneDialog$$ViewBinder binder, BindPhoneDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
