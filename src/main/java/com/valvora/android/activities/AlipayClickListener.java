/*
 * Debounced click listener for the Alipay screen: the base class drops repeat taps, and the rest
 * go to AlipayActivity.click with the tapped view.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
    final AlipayActivity$$ViewBinder binder;
    final AlipayActivity activity;

    AlipayClickListener(AlipayActivity$$ViewBinder binder, AlipayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
