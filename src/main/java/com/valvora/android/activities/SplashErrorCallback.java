package com.valvora.android.activities;

final class SplashErrorCallback implements e.c.b_2 {
  private final SplashActivity activity;

  private SplashErrorCallback(SplashActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(SplashActivity activity) {
    return new SplashErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // Login failure path. value must be a Throwable or the cast throws.
    activity.handleLoginError((Throwable) value);
  }
}
