package com.valvora.android.activities;

final class RewardRecordErrorCallback implements e.c.b_2 {
  private final RewardRecordActivity activity;

  private RewardRecordErrorCallback(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(RewardRecordActivity activity) {
    return new RewardRecordErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    // value must be a Throwable. Any other type throws ClassCastException before showError.
    activity.showError((Throwable) value);
  }
}
