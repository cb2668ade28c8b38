/*
 * RxJava function that casts its input to LockAd and returns whatever LockActivity.isAdCached
 * gives for that ad, boxed as the function's untyped result.
 */
package com.valvora.android.activities;

import com.valvora.android.dao.LockAd;

import rx.functions.Func1;

final class LockAdFunction implements Func1 {

  private final LockActivity activity;

  private LockAdFunction(LockActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(LockActivity activity) {
    return new LockAdFunction(activity);
  }

  @Override
  public Object call(Object ad) {
    return activity.isAdCached((LockAd) ad);
  }
}
