/*
 * Runnable that calls ScreenshotTaskCountdownTimer.refreshCountdown, which runs the activity's
 * bindTask. The countdown timer posts it when the remaining time reaches zero or below.
 */
package com.valvora.android.activities;

final class CountdownTickRunnable implements Runnable {
  private final ScreenshotTaskActivity activity;

  private CountdownTickRunnable(ScreenshotTaskActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ScreenshotTaskActivity activity) {
    return new CountdownTickRunnable(activity);
  }

  @Override
  public void run() {
    ScreenshotTaskCountdownTimer.refreshCountdown(activity);
  }
}
