/*
 * Close handler that does nothing while the blur overlay is visible. Otherwise it finishes
 * QdiActivity and reports status 2 to IVJAPI.state when one is registered.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.listener.IVJAPI;

/**
 * @描述：关闭界面
 */
class QdiCloseClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiCloseClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.blurVisible) {
            activity.finish();
            if(IVJAPI.state != null){
                IVJAPI.state.appidStatus(2);
            }
        }
    }
}
