package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.openLottery; the private constructor leaves create as
 * the only entry.
 */
final class HomeBannerClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeBannerClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeBannerClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openLottery(view);
    }
}
