/*
 * Success callback for InviteRewardFragment's load. It casts each emitted object to
 * InviteRewardModel and passes it to showResult, so the source must emit only that type.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.InviteRewardModel;

import rx.functions.Action1;

final class InviteRewardSuccessAction implements Action1 {
  private final InviteRewardFragment fragment;

  private InviteRewardSuccessAction(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(InviteRewardFragment fragment) {
    return new InviteRewardSuccessAction(fragment);
  }

  @Override public void call(Object o) {
    fragment.showResult((InviteRewardModel) o);
  }
}
