/*
 * Cancel button handler that cancels the activity's share dialog and leaves QdiActivity itself
 * open.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * @描述：取消
 */
class QdiCancelClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiCancelClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.shareDialog.cancel();
    }
}
