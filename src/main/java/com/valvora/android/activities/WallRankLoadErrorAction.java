/*
 * Error callback for the ranking load: the failure RxJava passes in goes to
 * WallRankActivity.showError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class WallRankLoadErrorAction implements Action1 {
  private final WallRankActivity activity;

  private WallRankLoadErrorAction(WallRankActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(WallRankActivity activity) {
    return new WallRankLoadErrorAction(activity);
  }

  @Override
  public void call(Object value) {
    // An argument that is not a Throwable would fail this cast with ClassCastException.
    activity.showError((Throwable) value);
  }
}
