/*
 * Error callback for InviteRewardFragment's load. It casts the received object to Throwable and
 * passes it to showError, so any other type throws ClassCastException.
 */
package com.valvora.android.fragments;

import rx.functions.Action1;

final class InviteRewardErrorAction implements Action1 {
  private final InviteRewardFragment fragment;

  private InviteRewardErrorAction(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InviteRewardFragment fragment) {
    return new InviteRewardErrorAction(fragment);
  }

  @Override public void call(Object o) {
    fragment.showError((Throwable) o);
  }
}
