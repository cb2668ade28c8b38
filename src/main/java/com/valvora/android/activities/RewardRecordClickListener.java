package com.valvora.android.activities;

import android.view.View;

/**
 * Click handler that reloads the reward records. Each create call returns a new listener bound to
 * activity.
 */
final class RewardRecordClickListener implements View.OnClickListener {
  private final RewardRecordActivity activity;

  private RewardRecordClickListener(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RewardRecordActivity activity) {
    return new RewardRecordClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.reload(view);
  }
}
