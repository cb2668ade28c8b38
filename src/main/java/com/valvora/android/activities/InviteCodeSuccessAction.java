package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

/**
 * Hands the invite code response to the activity; a non-BaseModel argument fails the cast.
 */
final class InviteCodeSuccessAction implements rx.functions.Action1 {

  private final InviteCodeActivity inviteCodeActivity;

  private InviteCodeSuccessAction(InviteCodeActivity inviteCodeActivity) {
    this.inviteCodeActivity = inviteCodeActivity;
  }

  public static rx.functions.Action1 create(InviteCodeActivity inviteCodeActivity) {
    return new InviteCodeSuccessAction(inviteCodeActivity);
  }

  @Override
  public void call(Object result) {
    inviteCodeActivity.handleCodeResult((BaseModel) result);
  }
}
