/*
 * RxJava error callback that casts the received object to Throwable and passes it to
 * LockActivity.logImageLoadError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class LockErrorHandler implements Action1 {

  private final LockActivity activity;

  private LockErrorHandler(LockActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LockActivity activity) {
    return new LockErrorHandler(activity);
  }

  @Override
  public void call(Object error) {
    activity.logImageLoadError((Throwable) error);
  }
}
