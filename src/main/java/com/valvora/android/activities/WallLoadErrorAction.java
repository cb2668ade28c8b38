/*
 * Error callback for the wall load: RxJava passes in the failure, which goes to
 * WallActivity.showError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class WallLoadErrorAction implements Action1 {
  private final WallActivity activity;

  private WallLoadErrorAction(WallActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WallActivity activity) {
    return new WallLoadErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Throwable would throw ClassCastException here.
    activity.showError((Throwable) value);
  }
}
