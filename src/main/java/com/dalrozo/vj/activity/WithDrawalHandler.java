/*
 * Every message hides the loading indicator, and only what 0 also shows the money values, so what
 * 1 just ends the loading.
 */
package com.dalrozo.vj.activity;

import android.os.Handler;
import android.os.Message;

class WithDrawalHandler extends Handler {

  final WithDrawalActivity activity;

  WithDrawalHandler(WithDrawalActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    activity.hideLoading();
    switch (msg.what) {
      case 0:
        activity.showMoneyValues();
        break;
      default:
        break;
    }
  }
}
