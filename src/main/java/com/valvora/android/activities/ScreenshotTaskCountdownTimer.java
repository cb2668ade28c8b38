/*
 * Timer task that lowers a screenshot task's remaining milliseconds by one second per run and
 * posts its UI work to the activity's vg_action view. While time remains, it posts the runnable
 * that calls updateLeaveTime. At zero or below, it stops the activity's timer, sets status 5 and
 * posts the runnable that calls bindTask.
 */
package com.valvora.android.activities;

import java.util.TimerTask;

/** 任务倒计时 */
class ScreenshotTaskCountdownTimer extends TimerTask {
    private Runnable tickAction;
    private Runnable finishAction;
    final ScreenshotTaskActivity activity;

    ScreenshotTaskCountdownTimer(ScreenshotTaskActivity activity) {
        this.activity = activity;
        this.tickAction = CountdownFinishRunnable.create(activity);
        this.finishAction = CountdownTickRunnable.create(activity);
    }

    static void refreshCountdown(ScreenshotTaskActivity activity) {
        activity.bindTask();
    }

    static void finishCountdown(ScreenshotTaskActivity activity) {
        activity.updateLeaveTime();
    }

    @Override
    public void run() {

        activity.task.setCount_down(activity.task.getCount_down() - 1000L); //每次扣减1000毫秒
        // Starting from 2500, the runs leave 1500, then 500, then -500. The check uses <= rather
        // than == so that an amount that is not a whole number of seconds still ends the
        // countdown.
        if (activity.task.getCount_down() <= 0L) {
            activity.timer.cancel();
            activity.task.setStatus(5);
            activity.vg_action.post(finishAction);
        } else
            activity.vg_action.post(tickAction);
    }
}
