/*
 * Runs one tick of the lottery spin and then reposts itself on the activity's handler, so the spin
 * is a chain of delayed posts. Each tick reads and updates LotteryActivity's shared counters
 * currentIndex, lotteryStep and lotteryCount.
 */
package com.valvora.android.activities;

class LotteryTickRunnable
implements Runnable {
    final LotteryActivity activity;

    LotteryTickRunnable(LotteryActivity lotteryActivity) {
        this.activity = lotteryActivity;
    }

    @Override
    public void run() {
        LotteryActivity lotteryActivity = this.activity;
        lotteryActivity.currentIndex = 1 + lotteryActivity.currentIndex;
        this.activity.setSectorSelected(this.activity.nextSector(), true);
        this.activity.setSectorSelected(this.activity.previousSector(), false);
        // lotteryStep advances only on ticks where currentIndex equals subscript; once it reaches
        // 10 the method returns without reposting, which ends the chain.
        if (this.activity.currentIndex == this.activity.subscript) {
            this.activity.lotteryStep = 1 + this.activity.lotteryStep;
            if (this.activity.lotteryStep >= 10) {
                this.activity.stopSpin();
                this.activity.refreshSectors();
                this.activity.showGift();
                return;
            }
        }
        // the delay shrinks during the first rounds (down to 40 ms) and grows during the last ones (up to 400 ms)
        if (this.activity.lotteryStep <= 1) {
            // Example: with lotteryCount 100 and sectorAngle 45, the next delays are 55 and then
            // 40; steps 2 to 8 leave the delay unchanged.
            this.activity.lotteryCount -= this.activity.sectorAngle;
            this.activity.lotteryCount = this.activity.lotteryCount >= 40 ? this.activity.lotteryCount : 40;
        } else if (this.activity.lotteryStep >= 9) {
            this.activity.lotteryCount += this.activity.sectorAngle;
            this.activity.lotteryCount = this.activity.lotteryCount > 400 ? 400 : this.activity.lotteryCount;
        }
        this.activity.handler.postDelayed(this, this.activity.lotteryCount);
    }
}
