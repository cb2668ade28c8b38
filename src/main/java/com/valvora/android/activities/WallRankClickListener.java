/*
 * Click listener that calls WallRankActivity.onRetryClicked with the tapped view. It is built only
 * through create, since the constructor is private.
 */
package com.valvora.android.activities;

import android.view.View;

final class WallRankClickListener implements View.OnClickListener {
  private final WallRankActivity activity;

  private WallRankClickListener(WallRankActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WallRankActivity activity) {
    return new WallRankClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRetryClicked(view);
  }
}
