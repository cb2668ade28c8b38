/*
 * A Runnable, built only through create, that moves the banner pager on by one page via
 * scrollToNext.
 */
package com.valvora.android.views;

final class BannerPlayTask implements Runnable {

    private final BannerViewPager pager;

    private BannerPlayTask(BannerViewPager pager) {
        this.pager = pager;
    }

    public static Runnable create(BannerViewPager pager) {
        return new BannerPlayTask(pager);
    }

    @Override
    public void run() {
        pager.scrollToNext();
    }
}
