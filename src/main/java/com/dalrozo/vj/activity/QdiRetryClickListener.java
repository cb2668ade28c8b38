/*
 * Retry handler that only hides QdiActivity's bottom bar, the same action as the refresh handler.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class QdiRetryClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiRetryClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideBottomBar();
    }
}
