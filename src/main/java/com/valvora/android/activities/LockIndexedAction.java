/*
 * OnSubscribe bound to one page index: each subscription calls LockActivity.recordAdView with that
 * fixed index and the new subscriber, so each index needs its own instance.
 */
package com.valvora.android.activities;

final class LockIndexedAction implements rx.Observable.OnSubscribe {

  private final LockActivity activity;

  private final int index;

  private LockIndexedAction(LockActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  public static rx.Observable.OnSubscribe create(LockActivity activity, int index) {
    return new LockIndexedAction(activity, index);
  }

  @Override
  public void call(Object subscriber) {
    activity.recordAdView(index, (rx.Subscriber) subscriber);
  }
}
