/*
 * Wraps WallActivity.onRetryClicked as a click listener. The constructor is private, so create is
 * the only way to build one.
 */
package com.valvora.android.activities;

import android.view.View;

final class WallFooterClickListener implements View.OnClickListener {
  private final WallActivity activity;

  private WallFooterClickListener(WallActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WallActivity activity) {
    return new WallFooterClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRetryClicked(view);
  }
}
