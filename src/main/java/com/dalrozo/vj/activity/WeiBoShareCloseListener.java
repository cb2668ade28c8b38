/*
 * Close button for the share screen; it finishes the activity without setting a result.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class WeiBoShareCloseListener implements View.OnClickListener {

  final WeiBoShareActivity activity;

  WeiBoShareCloseListener(WeiBoShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }

}
