/*
 * RxJava error action that casts the value to Throwable and forwards it to the student rank
 * activity's showRankError.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class StudentRankErrorCallback implements Action1 {
  private final StudentRankActivity activity;

  private StudentRankErrorCallback(StudentRankActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(StudentRankActivity activity) {
    return new StudentRankErrorCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.showRankError((Throwable) value);
  }
}
