/*
 * Opens TiXianPActivity with curCashValue under "curcash", as last stored by
 * WithDrawalInfoCallback, so a tap before that reply arrives passes the field's earlier value.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

class WithDrawalToTiXianPListener implements View.OnClickListener {

  final WithDrawalActivity activity;

  WithDrawalToTiXianPListener(WithDrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity, TiXianPActivity.class);
    intent.putExtra("curcash", activity.curCashValue);
    activity.startActivity(intent);
  }

}
