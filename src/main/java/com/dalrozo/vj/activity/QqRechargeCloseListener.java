/*
 * Close button handler for the QQ recharge screen; it finishes TiXianQActivity without setting a
 * result code.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class QqRechargeCloseListener implements View.OnClickListener {
    final TiXianQActivity activity;

    QqRechargeCloseListener(TiXianQActivity tiXianQActivity) {
        activity = tiXianQActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
