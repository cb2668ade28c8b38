/*
 * Shared OnSubscribe without state: every subscription calls the static LockActivity.queryLockAds
 * with that subscriber, so one instance serves all callers.
 */
package com.valvora.android.activities;

final class LockDoneAction implements rx.Observable.OnSubscribe {

  private static final LockDoneAction INSTANCE = new LockDoneAction();

  private LockDoneAction() {
  }

  public static rx.Observable.OnSubscribe instance() {
    return INSTANCE;
  }

  @Override
  public void call(Object subscriber) {
    LockActivity.queryLockAds((rx.Subscriber) subscriber);
  }
}
