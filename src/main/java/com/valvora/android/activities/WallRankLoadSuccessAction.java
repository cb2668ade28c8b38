/*
 * Success callback for the ranking load: each emitted value goes to WallRankActivity.showRankData.
 */
package com.valvora.android.activities;

import com.valvora.android.models.WallRankModel;

import rx.functions.Action1;

final class WallRankLoadSuccessAction implements Action1 {
  private final WallRankActivity activity;

  private WallRankLoadSuccessAction(WallRankActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WallRankActivity activity) {
    return new WallRankLoadSuccessAction(activity);
  }

  @Override
  public void call(Object value) {
    // The raw Action1 delivers an Object, which is cast here; any type other than WallRankModel
    // throws ClassCastException.
    activity.showRankData((WallRankModel) value);
  }
}
