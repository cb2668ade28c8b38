package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;

class PhoneAccountItemClickListener implements AdapterView.OnItemClickListener {
    final TiXianPActivity activity;

    PhoneAccountItemClickListener(TiXianPActivity tiXianPActivity) {
        activity = tiXianPActivity;
    }

    /**
     * Passes the raw position to selectAccount; no header offset applies here.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        activity.selectAccount(position);
    }
}
