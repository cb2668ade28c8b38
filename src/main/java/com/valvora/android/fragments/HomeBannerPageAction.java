/*
 * Adapts a banner item click to HomeFragment.onBannerClick, passing the list captured at creation
 * together with the clicked index.
 */
package com.valvora.android.fragments;

import com.valvora.android.views.OnBannerItemClickListener;

import java.util.List;

final class HomeBannerPageAction implements OnBannerItemClickListener {
    private final HomeFragment fragment;
    /**
     * This is the list given to create. The same reference is passed back on every click, so the
     * clicked index must be read against it.
     */
    private final List list;

    private HomeBannerPageAction(HomeFragment homeFragment, List list) {
        this.fragment = homeFragment;
        this.list = list;
    }

    public static OnBannerItemClickListener create(HomeFragment homeFragment, List list) {
        return new HomeBannerPageAction(homeFragment, list);
    }

    @Override
    public void onItemClick(int i) {
        this.fragment.onBannerClick(this.list, i);
    }
}
