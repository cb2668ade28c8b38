/*
 * A DebouncingOnClickListener keeping a RedPacketDialog$$ViewBinder and a RedPacketDialog; doClick
 * hands each click it lets through to the dialog's onClick with that view.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketWaitClickListener extends DebouncingOnClickListener {

    final RedPacketDialog$$ViewBinder binder;
    final RedPacketDialog dialog;

    RedPacketWaitClickListener(RedPacketDialog$$ViewBinder binder, RedPacketDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
