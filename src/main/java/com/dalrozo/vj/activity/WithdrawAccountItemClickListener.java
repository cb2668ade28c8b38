/*
 * List tap handler for the withdraw screen that hands the raw tapped position to
 * TiXianAActivity.selectAccount, with no header offset applied.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;

class WithdrawAccountItemClickListener implements AdapterView.OnItemClickListener {
    final TiXianAActivity activity;

    WithdrawAccountItemClickListener(TiXianAActivity tiXianAActivity) {
        activity = tiXianAActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        activity.selectAccount(position);
    }
}
