/*
 * RxJava success action that casts each emitted value to RewardRecordModel and passes it to the
 * reward record activity's showRecords. The stream it subscribes to must emit that type, or the
 * cast fails.
 */
package com.valvora.android.activities;

import com.valvora.android.models.RewardRecordModel;

import rx.functions.Action1;

final class RewardRecordLoadedCallback implements Action1 {
  private final RewardRecordActivity activity;

  private RewardRecordLoadedCallback(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RewardRecordActivity activity) {
    return new RewardRecordLoadedCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showRecords((RewardRecordModel) value);
  }
}
