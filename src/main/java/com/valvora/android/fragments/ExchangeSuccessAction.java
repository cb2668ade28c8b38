/*
 * Wraps ExchangeFragment as a raw RxJava Action1 so that each value passed to call is handed to
 * onExchangeResult as a BaseModel.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class ExchangeSuccessAction implements Action1 {
    private final ExchangeFragment fragment;

    private ExchangeSuccessAction(ExchangeFragment exchangeFragment) {
        this.fragment = exchangeFragment;
    }

    public static Action1 create(ExchangeFragment exchangeFragment) {
        return new ExchangeSuccessAction(exchangeFragment);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 means the BaseModel cast is checked only at runtime.
        this.fragment.onExchangeResult((BaseModel) obj);
    }
}
