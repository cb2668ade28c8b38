/*
 * Wraps ExchangeFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onExchangeError.
 */
package com.valvora.android.fragments;

import rx.functions.Action1;

final class ExchangeErrorAction implements Action1 {
    private final ExchangeFragment fragment;

    private ExchangeErrorAction(ExchangeFragment exchangeFragment) {
        this.fragment = exchangeFragment;
    }

    public static Action1 create(ExchangeFragment exchangeFragment) {
        return new ExchangeErrorAction(exchangeFragment);
    }

    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Throwable.
        this.fragment.onExchangeError((Throwable) obj);
    }
}
