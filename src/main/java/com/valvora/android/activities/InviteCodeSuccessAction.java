package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

/**
 * Hands the invite code response to the activity; a non-BaseModel argument fails the cast.
 */
final class InviteCodeSuccessAction implements e.c.b_2 {

  private final InviteCodeActivity inviteCodeActivity;

  private InviteCodeSuccessAction(InviteCodeActivity inviteCodeActivity) {
    this.inviteCodeActivity = inviteCodeActivity;
  }

  public static e.c.b_2 create(InviteCodeActivity inviteCodeActivity) {
    return new InviteCodeSuccessAction(inviteCodeActivity);
  }

  @Override
  public void call(Object result) {
    inviteCodeActivity.handleCodeResult((BaseModel) result);
  }
}
