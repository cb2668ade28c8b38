/*
 * Debounced ButterKnife listener that hands taps on a BindWXDialog view to dialog.onClick; the
 * base class drops repeats until the next frame.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWXDialogClickListener extends DebouncingOnClickListener {

    final BindWXDialog$$ViewBinder binder;
    final BindWXDialog dialog;

    BindWXDialogClickListener(BindWXDialog$$ViewBinder binder, BindWXDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
