/*
 * Wraps HomeFragment as a raw RxJava Action1 so that each value passed to call goes to onTipsError
 * as a Throwable.
 */
package com.valvora.android.fragments;

import rx.functions.Action1;

final class HomeTipsErrorAction implements Action1 {
    private final HomeFragment fragment;

    private HomeTipsErrorAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static Action1 create(HomeFragment homeFragment) {
        return new HomeTipsErrorAction(homeFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.onTipsError((Throwable) obj);
    }
}
