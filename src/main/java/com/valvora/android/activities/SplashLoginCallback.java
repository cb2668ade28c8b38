/*
 * RxJava login success action that keeps a start time given at creation. It passes that time, with
 * the emitted value cast to LoginModel, to the splash activity's handleLoginResult.
 */
package com.valvora.android.activities;

import com.valvora.android.models.LoginModel;

import rx.functions.Action1;

final class SplashLoginCallback implements Action1 {
  private final SplashActivity activity;
  private final long startTime;

  private SplashLoginCallback(SplashActivity activity, long startTime) {
    this.activity = activity;
    this.startTime = startTime;
  }

  public static Action1 create(SplashActivity activity, long startTime) {
    return new SplashLoginCallback(activity, startTime);
  }

  @Override
  public void call(Object value) {
    activity.handleLoginResult(startTime, (LoginModel) value);
  }
}
