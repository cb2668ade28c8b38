package com.valvora.android.activities;

import com.valvora.android.dao.LockAd;

/**
 * Maps each LockAd through LockActivity.isAdCached; the input must be a LockAd.
 */
final class LockAdFunction implements e.c.f_2 {

  private final LockActivity activity;

  private LockAdFunction(LockActivity activity) {
    this.activity = activity;
  }

  public static e.c.f_2 create(LockActivity activity) {
    return new LockAdFunction(activity);
  }

  @Override
  public Object call(Object ad) {
    return activity.isAdCached((LockAd) ad);
  }
}
