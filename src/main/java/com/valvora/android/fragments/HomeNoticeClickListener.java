package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.onPhoneClick; the private constructor leaves create as the
 * only entry.
 */
final class HomeNoticeClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeNoticeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeNoticeClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onPhoneClick(view);
    }
}
