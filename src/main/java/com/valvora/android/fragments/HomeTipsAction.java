/*
 * Wraps HomeFragment as a raw RxJava Action1 so that each value passed to call goes to
 * onTipsLoaded.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.HomeTipsModel;

import rx.functions.Action1;

final class HomeTipsAction implements Action1 {
    private final HomeFragment fragment;

    private HomeTipsAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static Action1 create(HomeFragment homeFragment) {
        return new HomeTipsAction(homeFragment);
    }

    @Override
    public void call(Object obj) {
        // The argument must be a HomeTipsModel, or the cast throws.
        this.fragment.onTipsLoaded((HomeTipsModel) obj);
    }
}
