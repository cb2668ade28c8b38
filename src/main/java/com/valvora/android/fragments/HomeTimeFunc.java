/*
 * Wraps HomeFragment as a raw RxJava Func1 that maps a Long to whatever buildRefreshObservable
 * returns.
 */
package com.valvora.android.fragments;

import rx.functions.Func1;

final class HomeTimeFunc implements Func1 {
    private final HomeFragment fragment;

    private HomeTimeFunc(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static Func1 create(HomeFragment homeFragment) {
        return new HomeTimeFunc(homeFragment);
    }

    @Override
    public Object call(Object obj) {
        // The Long cast is checked only at runtime.
        return this.fragment.buildRefreshObservable((Long) obj);
    }
}
