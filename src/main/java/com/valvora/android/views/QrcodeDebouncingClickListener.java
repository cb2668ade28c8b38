/*
 * A click listener whose debouncing base filters rapid repeat clicks. It then hands the clicked
 * view to QrcodeDialog.onClick through doClick.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeDebouncingClickListener extends DebouncingOnClickListener {

    final QrcodeDialog$$ViewBinder binder;
    final QrcodeDialog dialog;

    QrcodeDebouncingClickListener(QrcodeDialog$$ViewBinder binder, QrcodeDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
