/*
 * Supplies banner page views by delegating each index to HomeFragment.createBannerView, together
 * with the list captured at creation.
 */
package com.valvora.android.fragments;

import android.view.View;

import com.valvora.android.views.BannerViewProvider;

import java.util.List;

final class HomeBannerViewProvider implements BannerViewProvider {
    private final HomeFragment fragment;
    private final List list;

    private HomeBannerViewProvider(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.list = list;
    }

    public static BannerViewProvider create(HomeFragment homeFragment, List list) {
        return new HomeBannerViewProvider(homeFragment, list);
    }

    @Override
    public View getView(int i) {
        // No view is built or cached here. Each call asks the fragment again for the view at index
        // i.
        return this.fragment.createBannerView(this.list, i);
    }
}
