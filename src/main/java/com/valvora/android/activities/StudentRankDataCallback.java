/*
 * RxJava success action that casts the emitted value to StudentRankModel and passes it to the
 * student rank activity's handleRankResult. Other emitted types fail with ClassCastException.
 */
package com.valvora.android.activities;

import com.valvora.android.models.StudentRankModel;

import rx.functions.Action1;

final class StudentRankDataCallback implements Action1 {
  private final StudentRankActivity activity;

  private StudentRankDataCallback(StudentRankActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(StudentRankActivity activity) {
    return new StudentRankDataCallback(activity);
  }

  @Override
  public void call(Object value) {
    activity.handleRankResult((StudentRankModel) value);
  }
}
