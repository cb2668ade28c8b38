/*
 * Success callback for the wall load: each emitted value goes to WallActivity.showWallData.
 */
package com.valvora.android.activities;

import com.valvora.android.models.WallModel;

import rx.functions.Action1;

final class WallLoadSuccessAction implements Action1 {
  private final WallActivity activity;

  private WallLoadSuccessAction(WallActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WallActivity activity) {
    return new WallLoadSuccessAction(activity);
  }

  @Override
  public void call(Object value) {
    // The raw Action1 gives an Object; a value that is not a WallModel throws ClassCastException
    // at this cast.
    activity.showWallData((WallModel) value);
  }
}
