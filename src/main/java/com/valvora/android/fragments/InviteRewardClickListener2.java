package com.valvora.android.fragments;

import android.view.View;

/**
 * Tap handler that forwards to the fragment's onStatusRetry.
 */
final class InviteRewardClickListener2 implements View.OnClickListener {
  private final InviteRewardFragment fragment;

  private InviteRewardClickListener2(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(InviteRewardFragment fragment) {
    return new InviteRewardClickListener2(fragment);
  }

  @Override public void onClick(View v) {
    fragment.onStatusRetry(v);
  }
}
