/*
 * Close button handler for the withdraw screen; it finishes TiXianAActivity without setting a
 * result code.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class WithdrawCloseListener implements View.OnClickListener {
    final TiXianAActivity activity;

    WithdrawCloseListener(TiXianAActivity tiXianAActivity) {
        activity = tiXianAActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
