/*
 * RxJava error callback that casts the received object to Throwable and passes it to
 * LockActivity.logBlurError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class LockThrowableAction implements Action1 {

  private final LockActivity activity;

  private LockThrowableAction(LockActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LockActivity activity) {
    return new LockThrowableAction(activity);
  }

  @Override
  public void call(Object error) {
    activity.logBlurError((Throwable) error);
  }
}
