/*
 * Routes taps on a view of the exchange screen to ExchangeFragment.onClick, the handler its
 * sibling listeners share.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife listener, so rapid repeat taps are dropped; doClick forwards the view to
 * target.onClick.
 */
class ExchangeChangeWxNameClickListener extends DebouncingOnClickListener {
    final ExchangeFragment$$ViewBinder binder;
    final ExchangeFragment target;

    ExchangeChangeWxNameClickListener(ExchangeFragment$$ViewBinder viewBinder, ExchangeFragment exchangeFragment) {
        this.binder = viewBinder;
        this.target = exchangeFragment;
    }

    @Override
    public void doClick(View view) {
        // A tap the base class blocks as a repeat never arrives here, so onClick sees at most one
        // tap per frame from any debounced view.
        this.target.onClick(view);
    }
}
