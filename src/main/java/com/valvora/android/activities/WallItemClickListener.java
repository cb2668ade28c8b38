/*
 * Turns a tap into WallActivity.openRank with the tapped view. Instances come only from create,
 * because the constructor is private.
 */
package com.valvora.android.activities;

import android.view.View;

final class WallItemClickListener implements View.OnClickListener {
  private final WallActivity activity;

  private WallItemClickListener(WallActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WallActivity activity) {
    return new WallItemClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openRank(view);
  }
}
