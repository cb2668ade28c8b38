/*
 * Back button handler that finishes QdiActivity directly, without checking blurVisible or
 * notifying IVJAPI.state.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * @描述：返回
 */
class QdiBackClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiBackClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
