/*
 * Click handler for the state button: it passes the activity's current taskState to
 * onStateButtonClick, so the action follows whichever state the callbacks and handler set last.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CpaTaskInfoActionListener implements View.OnClickListener {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoActionListener(CpaTaskInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onStateButtonClick(activity.taskState);
  }

}
