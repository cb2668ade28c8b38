package com.valvora.android.activities;

import com.valvora.android.models.UnlockModel;

/**
 * Passes the unlock response to LockActivity; the argument must be an UnlockModel.
 */
final class LockUnlockAction implements rx.functions.Action1 {

  private final LockActivity activity;

  private LockUnlockAction(LockActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(LockActivity activity) {
    return new LockUnlockAction(activity);
  }

  @Override
  public void call(Object unlockModel) {
    activity.handleUnlockResult((UnlockModel) unlockModel);
  }
}
