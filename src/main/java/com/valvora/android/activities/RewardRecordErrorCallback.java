/*
 * RxJava error action that casts the received value to Throwable and hands it to the reward record
 * activity's showError. A value of another type fails with ClassCastException.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class RewardRecordErrorCallback implements Action1 {
  private final RewardRecordActivity activity;

  private RewardRecordErrorCallback(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RewardRecordActivity activity) {
    return new RewardRecordErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showError((Throwable) value);
  }
}
