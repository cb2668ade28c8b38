/*
 * A DebouncingOnClickListener holding a RedPacketDialog$$ViewBinder and a RedPacketDialog; every
 * click it lets through goes to the dialog's onClick with the clicked view.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketCloseClickListener extends DebouncingOnClickListener {

    final RedPacketDialog$$ViewBinder binder;
    final RedPacketDialog dialog;

    RedPacketCloseClickListener(RedPacketDialog$$ViewBinder binder, RedPacketDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
