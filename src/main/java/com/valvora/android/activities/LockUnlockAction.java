/*
 * RxJava success callback for unlocking: each emitted value is cast to UnlockModel and handed to
 * LockActivity.handleUnlockResult.
 */
package com.valvora.android.activities;

import com.valvora.android.models.UnlockModel;

import rx.functions.Action1;

final class LockUnlockAction implements Action1 {

  private final LockActivity activity;

  private LockUnlockAction(LockActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(LockActivity activity) {
    return new LockUnlockAction(activity);
  }

  @Override
  public void call(Object unlockModel) {
    activity.handleUnlockResult((UnlockModel) unlockModel);
  }
}
