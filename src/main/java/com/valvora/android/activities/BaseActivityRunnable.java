/*
 * Runnable that hides the activity's progress dialog, but only if progressShowing says one is up.
 */
package com.valvora.android.activities;

/**
 * Posted from BaseActivity.onResume while a cancelable progress dialog is shown; hides it then.
 */
final class BaseActivityRunnable implements Runnable {
  private final BaseActivity activity;

  private BaseActivityRunnable(BaseActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call makes a new instance, and the activity reference lives as long as the runnable stays
   * queued.
   */
  public static Runnable create(BaseActivity activity) {
    return new BaseActivityRunnable(activity);
  }

  /**
   * Does what BaseActivity's private hideProgressIfShowing does; subclasses declare their own
   * methods under that name.
   */
  @Override
  public void run() {
    if (activity.progressShowing) {
      activity.dismissProgress();
    }
  }
}
