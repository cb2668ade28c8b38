/*
 * Runnable that, when run, calls the splash activity's hideProgressIfShowing.
 */
package com.valvora.android.activities;

final class SplashRunnable implements Runnable {
  private final SplashActivity activity;

  private SplashRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SplashActivity activity) {
    return new SplashRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideProgressIfShowing();
  }
}
