/*
 * Click listener built by create that passes the tapped view to
 * RewardRecordActivity.retryLoadMore.
 */
package com.valvora.android.activities;

import android.view.View;

/**
 * Click handler that calls retryLoadMore. It is kept separate from the full reload in
 * RewardRecordReloadListener.
 */
final class RewardRecordRetryLoadMoreListener implements View.OnClickListener {
  private final RewardRecordActivity activity;

  private RewardRecordRetryLoadMoreListener(RewardRecordActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RewardRecordActivity activity) {
    return new RewardRecordRetryLoadMoreListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Not debounced, so two quick taps call retryLoadMore twice unless the activity guards against
    // it.
    activity.retryLoadMore(view);
  }
}
