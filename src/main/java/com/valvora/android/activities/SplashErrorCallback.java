/*
 * RxJava error action that casts the value to Throwable and hands it to the splash activity's
 * handleLoginError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class SplashErrorCallback implements Action1 {
  private final SplashActivity activity;

  private SplashErrorCallback(SplashActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SplashActivity activity) {
    return new SplashErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleLoginError((Throwable) value);
  }
}
