/*
 * Close button for the log screen; it only finishes the activity.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class CuserwitLogCloseListener implements View.OnClickListener {

  final CuserwitLogActivity activity;

  CuserwitLogCloseListener(CuserwitLogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }

}
