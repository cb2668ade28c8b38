/*
 * Close button for the withdrawal screen; it only finishes the activity.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class WithDrawalCloseListener implements View.OnClickListener {

  final WithDrawalActivity activity;

  WithDrawalCloseListener(WithDrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }

}
