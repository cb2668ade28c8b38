/*
 * Opens CuserwitLogActivity with an explicit intent and no extras; this screen is not finished, so
 * it stays beneath the new one.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

class WithDrawalToLogListener implements View.OnClickListener {

  final WithDrawalActivity activity;

  WithDrawalToLogListener(WithDrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    intent.setClass(activity, CuserwitLogActivity.class);
    activity.startActivity(intent);
  }

}
