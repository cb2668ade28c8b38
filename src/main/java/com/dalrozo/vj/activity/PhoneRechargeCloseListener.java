/*
 * Close button handler that finishes TiXianPActivity without setting any result code.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class PhoneRechargeCloseListener implements View.OnClickListener {
    final TiXianPActivity activity;

    PhoneRechargeCloseListener(TiXianPActivity tiXianPActivity) {
        activity = tiXianPActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
