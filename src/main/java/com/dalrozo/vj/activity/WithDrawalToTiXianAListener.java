/*
 * Opens TiXianAActivity with curCashValue under "curcash", the value WithDrawalInfoCallback last
 * stored from its reply, so a tap before that reply passes the field's earlier value.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

class WithDrawalToTiXianAListener implements View.OnClickListener {

  final WithDrawalActivity activity;

  WithDrawalToTiXianAListener(WithDrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity, TiXianAActivity.class);
    intent.putExtra("curcash", activity.curCashValue);
    activity.startActivity(intent);
  }

}
