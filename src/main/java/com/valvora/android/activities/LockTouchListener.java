/*
 * Touch listener that passes every touch on its view to LockActivity.onDragTouch. It returns that
 * method's result, which decides whether the event is consumed.
 */
package com.valvora.android.activities;

import android.view.MotionEvent;
import android.view.View;

final class LockTouchListener implements View.OnTouchListener {

  private final LockActivity activity;

  private LockTouchListener(LockActivity activity) {
    this.activity = activity;
  }

  public static View.OnTouchListener create(LockActivity activity) {
    return new LockTouchListener(activity);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return activity.onDragTouch(view, event);
  }
}
