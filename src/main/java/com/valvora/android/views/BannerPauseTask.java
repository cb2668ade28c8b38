/*
 * A Runnable that advances the banner pager one page through scrollToNext. It can only be built
 * through its static factory.
 */
package com.valvora.android.views;

final class BannerPauseTask implements Runnable {

    private final BannerViewPager pager;

    private BannerPauseTask(BannerViewPager pager) {
        this.pager = pager;
    }

    public static Runnable create(BannerViewPager pager) {
        return new BannerPauseTask(pager);
    }

    @Override
    public void run() {
        pager.scrollToNext();
    }
}
