/*
 * Runs on the Timer's thread and posts autoScrollTask to the pager, so the scroll itself runs on
 * the UI thread.
 */
package com.valvora.android.views;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {

    final BannerViewPager pager;

    BannerTimerTask(BannerViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.post(pager.autoScrollTask);
    }
}
