/*
 * Runnable that calls ScreenshotTaskCountdownTimer.finishCountdown, which runs the activity's
 * updateLeaveTime. The countdown timer posts it on each run that still leaves time.
 */
package com.valvora.android.activities;

final class CountdownFinishRunnable implements Runnable {
  private final ScreenshotTaskActivity activity;

  private CountdownFinishRunnable(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ScreenshotTaskActivity activity) {
    return new CountdownFinishRunnable(activity);
  }

  @Override
  public void run() {
    ScreenshotTaskCountdownTimer.finishCountdown(activity);
  }
}
