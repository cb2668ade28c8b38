/*
 * Click listener that hands the clicked view to the student rank activity's retry. It holds no
 * state beyond the activity, so one instance can serve several views.
 */
package com.valvora.android.activities;

import android.view.View;

final class StudentRankClickListener implements View.OnClickListener {
  private final StudentRankActivity activity;

  private StudentRankClickListener(StudentRankActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(StudentRankActivity activity) {
    return new StudentRankClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.retry(view);
  }
}
