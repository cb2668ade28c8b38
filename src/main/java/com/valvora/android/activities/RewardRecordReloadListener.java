/*
 * Plain click listener, with no debouncing, that passes the clicked view to
 * RewardRecordActivity.reload.
 */
package com.valvora.android.activities;

import android.view.View;

/**
 * Click handler that reloads the reward records. Each create call returns a new listener bound to
 * activity.
 */
final class RewardRecordReloadListener implements View.OnClickListener {
  private final RewardRecordActivity activity;

  private RewardRecordReloadListener(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RewardRecordActivity activity) {
    return new RewardRecordReloadListener(activity);
  }

  @Override
  public void onClick(View view) {
    // With no debouncing, each tap calls reload again.
    activity.reload(view);
  }
}
