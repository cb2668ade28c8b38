/*
 * Forwards a banner page click to the pager's item listener, using the position read from the
 * clicked view's tag. With no listener set, the click is ignored.
 */
package com.valvora.android.views;

import android.view.View;

class BannerClickListener implements View.OnClickListener {

    final BannerViewPager pager;

    BannerClickListener(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View view) {
        if (pager.bannerClickListener != null)
            pager.bannerClickListener.onItemClick(pager.getTagPosition(view));
    }
}
