/*
 * RxJava error callback that casts the received object to Throwable and passes it to
 * LockActivity.showLoadErrorToast.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class LockErrorAction implements Action1 {

  private final LockActivity activity;

  private LockErrorAction(LockActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LockActivity activity) {
    return new LockErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    activity.showLoadErrorToast((Throwable) error);
  }
}
