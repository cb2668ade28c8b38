/*
 * Supplies banner pages by delegating each index to HomeFragment.createTipsView.
 */
package com.valvora.android.fragments;

import android.view.View;

import com.valvora.android.views.BannerViewProvider;

final class HomePageViewProvider implements BannerViewProvider {
    private final HomeFragment fragment;

    private HomePageViewProvider(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static BannerViewProvider create(HomeFragment homeFragment) {
        return new HomePageViewProvider(homeFragment);
    }

    @Override
    public View getView(int i) {
        // Unlike HomeBannerViewProvider, no list is captured here, so the fragment resolves the
        // index alone.
        return this.fragment.createTipsView(i);
    }
}
