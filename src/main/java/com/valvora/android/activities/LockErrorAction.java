package com.valvora.android.activities;

/**
 * Shows the load error toast; the argument must be a Throwable.
 */
final class LockErrorAction implements e.c.b_2 {

  private final LockActivity activity;

  private LockErrorAction(LockActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(LockActivity activity) {
    return new LockErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    activity.showLoadErrorToast((Throwable) error);
  }
}
