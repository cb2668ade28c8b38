package com.valvora.android.activities;

final class LockDoneAction implements e.o {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  private static final LockDoneAction INSTANCE = new LockDoneAction();

  private LockDoneAction() {
  }

  public static e.o instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object subscriber) {
    LockActivity.queryLockAds((e.ad) subscriber);
  }
}
