/*
 * Binds another ExchangeFragment view to the same fragment onClick, using the ButterKnife binder
 * it is given.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife listener, so rapid repeat taps are dropped; doClick forwards the view to
 * target.onClick.
 */
class ExchangeButtonClickListener extends DebouncingOnClickListener {
    final ExchangeFragment$$ViewBinder binder;
    final ExchangeFragment target;

    ExchangeButtonClickListener(ExchangeFragment$$ViewBinder viewBinder, ExchangeFragment exchangeFragment) {
        this.binder = viewBinder;
        this.target = exchangeFragment;
    }

    @Override
    public void doClick(View view) {
        // Reached only while the base class's static enable flag is on. The flag is switched off
        // before this call and back on at the next frame, which blocks all debounced views in
        // between.
        this.target.onClick(view);
    }
}
