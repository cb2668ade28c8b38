/*
 * Forwards long presses to BindWXDialog.onLongClick and returns its answer: true consumes the
 * press, while false lets a normal click follow.
 */
package com.valvora.android.views;

import android.view.View;

class BindWXDialogLongClickListener implements View.OnLongClickListener {

    final BindWXDialog$$ViewBinder binder;
    final BindWXDialog dialog;

    BindWXDialogLongClickListener(BindWXDialog$$ViewBinder binder, BindWXDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View view) {
        return dialog.onLongClick(view);
    }
}
