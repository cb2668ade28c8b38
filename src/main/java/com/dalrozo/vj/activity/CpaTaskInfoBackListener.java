/*
 * Back-button handler that closes the task screen, reporting result code 1000 only when
 * resultChanged was set earlier, as CpaTaskInfoHandler does for messages 100051 and 100053.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CpaTaskInfoBackListener implements View.OnClickListener {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoBackListener(CpaTaskInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Cancel any toast still showing so it does not stay on screen after the activity finishes.
    if (activity.toast != null) {
      activity.toast.cancel();
    }
    if (activity.resultChanged) {
      activity.setResult(1000);
    }
    activity.finish();
  }

}
