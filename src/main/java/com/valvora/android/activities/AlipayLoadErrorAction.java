/*
 * Error callback that casts the emitted object to Throwable and hands it to handleError on the
 * activity.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class AlipayLoadErrorAction implements Action1 {
  private final AlipayActivity activity;

  private AlipayLoadErrorAction(AlipayActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AlipayActivity activity) {
    return new AlipayLoadErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    activity.handleError((Throwable) error);
  }
}
