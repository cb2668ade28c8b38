/*
 * Supplies banner pages by passing the item list and the requested position straight to the
 * pager's createImageView. The pager alone decides how each item becomes a view.
 */
package com.valvora.android.views;

import android.view.View;

import java.util.List;

final class BannerViewFactory implements BannerViewProvider {

    private final BannerViewPager pager;
    private final List items;

    private BannerViewFactory(BannerViewPager pager, List items) {
        this.pager = pager;
        this.items = items;
    }

    public static BannerViewProvider create(BannerViewPager pager, List items) {
        return new BannerViewFactory(pager, items);
    }

    @Override
    public View getView(int position) {
        return pager.createImageView(items, position);
    }
}
