/*
 * Opens TiXianQActivity with curCashValue under "curcash", the value WithDrawalInfoCallback last
 * stored, so a tap made before that reply arrives passes the field's earlier value.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

class WithDrawalToTiXianQListener implements View.OnClickListener {

  final WithDrawalActivity activity;

  WithDrawalToTiXianQListener(WithDrawalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(activity, TiXianQActivity.class);
    intent.putExtra("curcash", activity.curCashValue);
    activity.startActivity(intent);
  }

}
